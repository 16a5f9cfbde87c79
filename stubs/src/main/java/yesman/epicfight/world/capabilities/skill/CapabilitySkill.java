// Stand-in for Epic Fight's skill capability: a player's skill containers, one for each skill slot that Epic Fight
// and the mods registered.
package yesman.epicfight.world.capabilities.skill;

import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillSlot;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class CapabilitySkill {
    private final Map<SkillSlot, SkillContainer> skillContainers = new LinkedHashMap<>();

    public CapabilitySkill(PlayerPatch<?> playerpatch) {
        for (SkillSlot slot : SkillSlot.ENUM_MANAGER.universalValues()) {
            skillContainers.put(slot, new SkillContainer(playerpatch, slot));
        }
    }

    /** The slot's container; null for a slot that is not registered. */
    public SkillContainer getSkillContainerFor(SkillSlot slot) {
        return skillContainers.get(slot);
    }

    public Collection<SkillContainer> listSkillContainers() {
        return skillContainers.values();
    }
}
