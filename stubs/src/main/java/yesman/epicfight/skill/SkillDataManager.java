// Stand-in for Epic Fight's skill data manager: the values a skill container keeps, by key. A skill registers its
// keys, which then hold their default values. The server sends a synchronised key's new value to the clients.
package yesman.epicfight.skill;

import yesman.epicfight.network.EpicFightNetworkManager;
import yesman.epicfight.network.server.SPModifySkillData;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;

import java.util.HashMap;
import java.util.Map;

public class SkillDataManager {
    private final Map<SkillDataKey<?>, Object> data = new HashMap<>();
    private final SkillContainer container;

    public SkillDataManager(SkillContainer container) {
        this.container = container;
    }

    public void registerData(SkillDataKey<?> key) {
        data.putIfAbsent(key, key.defaultValue());
    }

    public <T> void setData(SkillDataKey<T> key, T value) {
        data.put(key, value);
        if (key.syncronizeTrackingPlayers() && container.getExecutor() instanceof ServerPlayerPatch playerpatch) {
            EpicFightNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                    new SPModifySkillData(key, container.getSlotId(), playerpatch.getOriginal().m_19879_(), value), playerpatch.getOriginal());
        }
    }

    /** The key's value; null when the skill keeps none under it. */
    @SuppressWarnings("unchecked")
    public <T> T getDataValue(SkillDataKey<T> key) {
        return (T) data.get(key);
    }
}
