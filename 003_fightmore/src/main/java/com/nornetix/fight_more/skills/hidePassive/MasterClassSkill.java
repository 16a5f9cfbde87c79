/*
 * Gives a hidden passive skill that, once initiated on a player, hooks two Epic Fight player
 * events and passes each success to EpicFightListenerUtil, which applies effects only to the
 * "master" class. A successful dodge triggers the dodge hook. An attack the player parries
 * triggers the parry hook and also drains 3 stamina from the attacker when its patch implements
 * IAdvancedCapability. Both listeners act only when the executor is not the logical client.
 * onInitiate registers them and onRemoved unregisters them, both keyed by EVENT_UUID, so the two
 * methods must stay paired.
 */
package com.nornetix.fight_more.skills.hidePassive;

import com.nornetix.fight_more.gameassets.FMSkillCategories;
import com.nornetix.fight_more.utils.EpicFightListenerUtil;
import com.nameless.indestructible.world.capability.Utils.IAdvancedCapability;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;

import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.entity.eventlistener.PlayerEventListener;

public class MasterClassSkill extends Skill {
    /**
     * One id serves both event types, and onRemoved matches by type plus this id, so both methods
     * must use this same constant.
     */
    private static final UUID EVENT_UUID = UUID.fromString("a1b9c3d4-e5f6-4890-abcd-ef1484567890");



    public MasterClassSkill(SkillBuilder<? extends Skill> builder) {
        super(builder);
    }

    /**
     * Builds with the FM_HIDE_PASSIVE category and Resource.NONE.
     */
    public static SkillBuilder<MasterClassSkill> createMasterClassBuilder() {
        return new SkillBuilder<MasterClassSkill>()
                .setCategory(FMSkillCategories.FM_HIDE_PASSIVE)
                .setResource(Resource.NONE);
    }

    @Override
    public void onInitiate(SkillContainer container) {
        super.onInitiate(container);

        PlayerEventListener listener = container.getExecutor().getEventListener();


        listener.addEventListener(PlayerEventListener.EventType.DODGE_SUCCESS_EVENT, EVENT_UUID, event -> {
            // The guard keeps this off the logical client, which matters because
            // EpicFightListenerUtil casts the player to ServerPlayer.
            if (!container.getExecutor().isLogicalClient()) {
                Player player = event.getPlayerPatch().getOriginal();
                EpicFightListenerUtil.onDodgeSuccess(player);
            }
        });

        listener.addEventListener(PlayerEventListener.EventType.TAKE_DAMAGE_EVENT_ATTACK, EVENT_UUID, event -> {
            // This event fires for incoming attacks, and only parried ones pass this check.
            if (!container.getExecutor().isLogicalClient() && event.isParried()) {
                Player player = event.getPlayerPatch().getOriginal();
                EpicFightListenerUtil.onParrySuccess(player);

                // The patch comes from the damage source's m_7639_ entity; when there is no patch,
                // or it lacks IAdvancedCapability, the drain is skipped.
                LivingEntityPatch<?> targetPatch = EpicFightCapabilities.getEntityPatch(
                        event.getDamageSource().m_7639_(), LivingEntityPatch.class
                );
                if (targetPatch instanceof IAdvancedCapability anotherCap) {
                    // For example, an attacker at 10 stamina drops to 7; no floor is applied here,
                    // so 2 becomes -1 as passed to setStamina.
                    anotherCap.setStamina(anotherCap.getStamina() - 3);
                }
            }
        });
    }

    /**
     * Removes both listeners by the same type-and-id pairs used in onInitiate.
     */
    @Override
    public void onRemoved(SkillContainer container) {
        super.onRemoved(container);
        PlayerEventListener listener = container.getExecutor().getEventListener();

        listener.removeListener(PlayerEventListener.EventType.DODGE_SUCCESS_EVENT, EVENT_UUID);
        listener.removeListener(PlayerEventListener.EventType.TAKE_DAMAGE_EVENT_ATTACK, EVENT_UUID);
    }

}
