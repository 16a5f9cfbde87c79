// Stand-in for Epic Fight's player patch: the skill containers, the skills' event listener, stamina and its
// regeneration, and its mode (mining, which looks vanilla, or battle).
package yesman.epicfight.world.capabilities.entitypatch.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillSlot;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.skill.CapabilitySkill;
import yesman.epicfight.world.entity.ai.attributes.EpicFightAttributes;
import yesman.epicfight.world.entity.eventlistener.PlayerEventListener;

public abstract class PlayerPatch<T extends Player> extends LivingEntityPatch<T> {
    private static final float MAX_STAMINA = 15.0F;

    private final PlayerEventListener eventListener = new PlayerEventListener();
    private CapabilitySkill skillCapability;
    private float stamina = MAX_STAMINA;
    private PlayerMode playerMode = PlayerMode.MINING;
    /** Ticks left before stamina regenerates, after it was spent. */
    protected int staminaRegenAwaitTicks;

    /** One container for each skill slot that Epic Fight and the mods registered. */
    @Override
    public void onConstructed(T entity) {
        super.onConstructed(entity);
        skillCapability = new CapabilitySkill(this);
    }

    public PlayerEventListener getEventListener() {
        return eventListener;
    }

    public CapabilitySkill getSkillCapability() {
        return skillCapability;
    }

    /** The slot's container; null for a slot that is not registered. */
    public SkillContainer getSkill(SkillSlot slot) {
        return skillCapability.getSkillContainerFor(slot);
    }

    /** The container that holds the skill, or null. */
    public SkillContainer getSkill(Skill skill) {
        return skillCapability.listSkillContainers().stream().filter(container -> skill != null && container.getSkill() == skill).findFirst().orElse(null);
    }

    /** A new item in the main hand gives the innate skill slot its skill. */
    public void updateHeldItem(CapabilityItem fromCap, CapabilityItem toCap, ItemStack from, ItemStack to, InteractionHand hand) {
        if (hand == InteractionHand.MAIN_HAND) {
            getSkill(SkillSlots.WEAPON_INNATE).setSkill(toCap.getInnateSkill(this, to));
        }
    }

    public float getStamina() {
        return stamina;
    }

    /** Kept between 0 and the maximum, 15. Spent stamina waits 20 ticks before it regenerates. */
    public void setStamina(float value) {
        if (value < stamina) {
            staminaRegenAwaitTicks = 20;
        }
        stamina = Math.max(0.0F, Math.min(value, MAX_STAMINA));
    }

    public boolean hasStamina(float amount) {
        return stamina >= amount;
    }

    /** Each skill container runs its skill's tick, on both sides. */
    @Override
    public void tick(LivingEvent.LivingTickEvent event) {
        super.tick(event);
        skillCapability.listSkillContainers().forEach(SkillContainer::update);
    }

    /**
     * Stamina regenerates by a tenth of the regeneration attribute each tick once the wait is down to
     * regenWhenLessThan ticks: 10 ticks for each point of regeneration above 1.
     */
    @Override
    public void serverTick(LivingEvent.LivingTickEvent event) {
        super.serverTick(event);
        double regen = original.m_21133_(EpicFightAttributes.STAMINA_REGEN);
        int regenWhenLessThan = (int) (10 * (regen - 1));
        if (staminaRegenAwaitTicks > 0) {
            staminaRegenAwaitTicks--;
        }
        if (staminaRegenAwaitTicks <= regenWhenLessThan) {
            setStamina(stamina + 0.1F * (float) regen);
        }
    }

    /** resetActionTick: restarts the count of ticks since the last action, which the stand-in does not keep. */
    public void resetActionTick() {
    }

    public boolean isEpicFightMode() {
        return playerMode == PlayerMode.BATTLE;
    }

    public PlayerMode getPlayerMode() {
        return playerMode;
    }

    /** synchronize: the server player's patch sends the mode to the clients that see the player. */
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
