// Stand-in for Epic Fight's player patch: its skill slots and its mode (mining, which looks vanilla, or battle).
package yesman.epicfight.world.capabilities.entitypatch.player;

import net.minecraft.world.entity.player.Player;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillSlot;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

import java.util.HashMap;
import java.util.Map;

public abstract class PlayerPatch<T extends Player> extends LivingEntityPatch<T> {
    private final Map<SkillSlot, SkillContainer> skillContainers = new HashMap<>();
    private PlayerMode playerMode = PlayerMode.MINING;

    public SkillContainer getSkill(SkillSlot slot) {
        return skillContainers.computeIfAbsent(slot, key -> new SkillContainer());
    }

    /** The container that holds the skill, or null. */
    public SkillContainer getSkill(Skill skill) {
        return skillContainers.values().stream().filter(container -> skill != null && container.getSkill() == skill).findFirst().orElse(null);
    }

    public boolean isEpicFightMode() {
        return playerMode == PlayerMode.BATTLE;
    }

    public void toMode(PlayerMode playerMode, boolean synchronize) {
        this.playerMode = playerMode;
    }

    /** Epic Fight draws the player in battle mode only. */
    @Override
    public boolean overrideRender() {
        return isEpicFightMode();
    }

    public enum PlayerMode {
        MINING, BATTLE
    }
}
