/*
 * Registers /classenhancement <player> for sources that pass the m_6761_(2) check. The command
 * deletes the target's UUID from ClassEnhancement's saved playerClasses map and calls m_77762_ on
 * that data. It then sends the target a class sync packet carrying an empty string, followed by a
 * packet that opens the class menu. The source gets a feedback message naming the target, and the
 * command returns 1.
 */
package com.nornetix.fight_more.events;

import com.misanthropy.linggango.class_enhancement.ClassEnhancement;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "fight_more")
public final class ClassEnhancementCommand {
    private ClassEnhancementCommand() {}
    
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // /classenhancement <player>
        var command = Commands.m_82127_("classenhancement")
            .requires(source -> source.m_6761_(2))
            .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                .executes(context -> {
                    ServerPlayer target = EntityArgument.m_91474_(context, "player");
                    
                    var level = target.m_284548_();
                    ClassEnhancement.ClassSavedData data = 
                        ClassEnhancement.ClassSavedData.get(level);
                    
                    // Removing a UUID that has no entry is harmless, so running the command again
                    // just resends both packets.
                    data.playerClasses.remove(target.m_20148_());
                    data.m_77762_();
                    
                    // Both packets go only to the target, the sync packet before the menu packet.
                    ClassEnhancement.INSTANCE.send(PacketDistributor.PLAYER.with(() -> target), new ClassEnhancement.ClientClassSyncPacket(""));
                    ClassEnhancement.INSTANCE.send(PacketDistributor.PLAYER.with(() -> target), new ClassEnhancement.OpenClassMenuPacket(true));
                    
                    context.getSource().m_288197_(
                        () -> Component.m_237113_("已为 " + target.m_7755_().getString() + " 打开职业选择界面"),
                        false
                    );
                    return 1;
                }));
        
        event.getDispatcher().register(command);
    }
}
