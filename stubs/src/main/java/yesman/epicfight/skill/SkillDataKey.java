// Stand-in for Epic Fight's key of a value a skill keeps in its container, with the value it starts at.
package yesman.epicfight.skill;

import net.minecraft.network.FriendlyByteBuf;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class SkillDataKey<T> {
    private static final List<SkillDataKey<?>> KEYS = new ArrayList<>();
    private final T defaultValue;
    private final boolean syncronizeTrackingPlayers;
    private final BiConsumer<FriendlyByteBuf, T> encoder;
    private final Function<FriendlyByteBuf, T> decoder;
    private final int id;

    public SkillDataKey(T defaultValue) {
        this(defaultValue, false, null, null);
    }

    private SkillDataKey(T defaultValue, boolean syncronizeTrackingPlayers, BiConsumer<FriendlyByteBuf, T> encoder, Function<FriendlyByteBuf, T> decoder) {
        this.defaultValue = defaultValue;
        this.syncronizeTrackingPlayers = syncronizeTrackingPlayers;
        this.encoder = encoder;
        this.decoder = decoder;
        this.id = KEYS.size();
        KEYS.add(this);
    }

    /** createIntKey: a whole-number key; syncronizeTrackingPlayers: the server sends its values to the player and those tracking it. */
    public static SkillDataKey<Integer> createIntKey(int defaultValue, boolean syncronizeTrackingPlayers) {
        return new SkillDataKey<>(defaultValue, syncronizeTrackingPlayers, FriendlyByteBuf::writeInt, FriendlyByteBuf::readInt);
    }

    public static SkillDataKey<?> byId(int id) {
        return KEYS.get(id);
    }

    public int getId() {
        return id;
    }

    public boolean syncronizeTrackingPlayers() {
        return syncronizeTrackingPlayers;
    }

    public void encode(FriendlyByteBuf buf, T value) {
        encoder.accept(buf, value);
    }

    public T decode(FriendlyByteBuf buf) {
        return decoder.apply(buf);
    }

    public T defaultValue() {
        return defaultValue;
    }
}
