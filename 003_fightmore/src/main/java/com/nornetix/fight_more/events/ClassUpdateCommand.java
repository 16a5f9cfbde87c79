/*
 * Places FMSkills.MASTER_CLASS_SKILL into the player's FM_HIDE_PASSIVE_SLOT container. This
 * happens on every server-side login and through /fightmore updateskill <player> for sources that
 * pass the m_6761_(2) check. Both paths go through onClassUpdated, which returns quietly when the
 * player has no Epic Fight patch or the patch has no container for that slot.
 */
package com.nornetix.fight_more.events;

import com.nornetix.fight_more.gameassets.FMSkillSlots;
import com.nornetix.fight_more.gameassets.FMSkills;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

@Mod.EventBusSubscriber(modid = "fight_more")
public class ClassUpdateCommand {
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(
            Commands.m_82127_("fightmore")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82127_("updateskill")
                    .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                        .executes(context -> {
                            ServerPlayer target = EntityArgument.m_91474_(context, "player");
                            // Returns 1 even when onClassUpdated changed nothing because the patch
                            // or container was missing.
                            onClassUpdated(target);
                            return 1;
                        })))
        );
    }
    //玩家登陆时检测
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            onClassUpdated(player);
        }
    }
    /**
     * The current skill is not compared first, so every login and every command run calls setSkill
     * again.
     */
    private static void onClassUpdated(ServerPlayer player) {
        PlayerPatch<?> playerpatch = EpicFightCapabilities.getEntityPatch(player, PlayerPatch.class);
        if (playerpatch == null) return;
        SkillContainer container = playerpatch.getSkill(FMSkillSlots.FM_HIDE_PASSIVE_SLOT);
        if (container == null) return;
        // Reassign the hidden passive slot's skill
        container.setSkill(FMSkills.MASTER_CLASS_SKILL);
    }
}
