// Stand-in for Epic Fight's control engine: its listeners for the game's clicks and, each client tick, its keys (the
// dodge and guard keys, and a jump in mid-air for the mover slot, ask the server for the skill in their slot).
package yesman.epicfight.client.events.engine;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import yesman.epicfight.client.gui.screen.SkillEditScreen;
import yesman.epicfight.client.input.EpicFightKeyMappings;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.network.EpicFightNetworkManager;
import yesman.epicfight.network.client.CPExecuteSkill;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

public class ControlEngine {
    @Mod.EventBusSubscriber(modid = "epicfight", value = Dist.CLIENT)
    public static class Events {
        /** Whether the guard key was down at the last tick. */
        private static boolean guarding;

        /** In battle mode an attack click is Epic Fight's: the game's attack is cancelled and the hand does not swing. */
        @SubscribeEvent
        public static void interactionEvent(InputEvent.InteractionKeyMappingTriggered event) {
            LocalPlayerPatch patch = EpicFightCapabilities.getEntityPatch(Minecraft.m_91087_().f_91074_, LocalPlayerPatch.class);
            if (event.isAttack() && patch != null && patch.isEpicFightMode() && patch.canPlayAttackAnimation()) {
                event.setSwingHand(false);
                event.setCanceled(true);
            }
        }

        /**
         * The skill edit key opens the skill edit screen on the player's skills. A press of the dodge key executes the
         * dodge, a jump in mid-air the mover; the guard key's hold activates the guard until it is let go.
         */
        @SubscribeEvent
        public static void clientTickEvent(TickEvent.ClientTickEvent event) {
            if (event.phase != TickEvent.Phase.END) {
                return;
            }
            Minecraft minecraft = Minecraft.m_91087_();
            LocalPlayerPatch patch = EpicFightCapabilities.getEntityPatch(minecraft.f_91074_, LocalPlayerPatch.class);
            while (EpicFightKeyMappings.DODGE.m_90859_()) {
                EpicFightNetworkManager.sendToServer(new CPExecuteSkill(SkillSlots.DODGE.universalOrdinal(), CPExecuteSkill.WorkType.ACTIVATE));
            }
            while (minecraft.f_91066_.f_92089_.m_90859_()) {
                if (!minecraft.f_91074_.m_20096_()) {
                    EpicFightNetworkManager.sendToServer(new CPExecuteSkill(SkillSlots.MOVER.universalOrdinal(), CPExecuteSkill.WorkType.ACTIVATE));
                }
            }
            if (EpicFightKeyMappings.GUARD.m_90857_() != guarding) {
                guarding = !guarding;
                EpicFightNetworkManager.sendToServer(new CPExecuteSkill(SkillSlots.GUARD.universalOrdinal(),
                        guarding ? CPExecuteSkill.WorkType.ACTIVATE : CPExecuteSkill.WorkType.DEACTIVATE));
            }
            while (EpicFightKeyMappings.SKILL_EDIT.m_90859_()) {
                if (patch != null) {
                    minecraft.m_91152_(new SkillEditScreen(minecraft.f_91074_, patch.getSkillCapability()));
                }
            }
        }
    }
}
