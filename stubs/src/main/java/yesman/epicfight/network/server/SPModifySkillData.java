// Stand-in for Epic Fight's message of a player's new skill data value: the client's copy of the player takes it.
package yesman.epicfight.network.server;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import yesman.epicfight.skill.SkillDataKey;
import yesman.epicfight.skill.SkillSlot;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

import java.util.function.Supplier;

@SuppressWarnings("unchecked")
public class SPModifySkillData {
    private final SkillDataKey<Object> key;
    private final int skillSlot;
    private final int entityId;
    private final Object value;

    public SPModifySkillData(SkillDataKey<?> key, int skillSlot, int entityId, Object value) {
        this.key = (SkillDataKey<Object>) key;
        this.skillSlot = skillSlot;
        this.entityId = entityId;
        this.value = value;
    }

    public static SPModifySkillData fromBytes(FriendlyByteBuf buf) {
        SkillDataKey<?> key = SkillDataKey.byId(buf.readInt());
        return new SPModifySkillData(key, buf.readInt(), buf.readInt(), key.decode(buf));
    }

    public static void toBytes(SPModifySkillData msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.key.getId());
        buf.writeInt(msg.skillSlot);
        buf.writeInt(msg.entityId);
        msg.key.encode(buf, msg.value);
    }

    public static void handle(SPModifySkillData msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            PlayerPatch<?> playerpatch = EpicFightCapabilities.getEntityPatch(Minecraft.m_91087_().f_91073_.m_6815_(msg.entityId), PlayerPatch.class);
            if (playerpatch != null) {
                playerpatch.getSkill(SkillSlot.ENUM_MANAGER.getOrThrow(msg.skillSlot)).getDataManager().setData(msg.key, msg.value);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
