/*
 * Registers the client-only /fightmore command tree, which reads and changes values held in
 * FightMoreClientConfig and echoes the result to the sender. The backrender branch shows, sets or
 * flips the back-weapon display flag. The test branch shows six test transform values, sets any
 * one of them through a shared builder that range-checks the argument, or resets them all. Every
 * handler returns 1 as Brigadier's success count.
 */
package com.nornetix.fight_more.events;

import com.nornetix.fight_more.config.FightMoreClientConfig;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.Locale;
import java.util.function.DoubleConsumer;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No bus is given, so this class subscribes on the default Forge event bus, where
 * RegisterClientCommandsEvent is posted, unlike the MOD bus used by ClientModEvents.
 */
@Mod.EventBusSubscriber(modid = "fight_more", value = Dist.CLIENT)
public class CommandEventHandler {

    @SubscribeEvent
    public static void onRegisterClientCommands(RegisterClientCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(
                Commands.m_82127_("fightmore")
                        .then(Commands.m_82127_("backrender")
                                .executes(context -> {
                                    // With no argument the command only reports the flag; §a and
                                    // §c colour the status word green for enabled and red for
                                    // disabled.
                                    boolean current = FightMoreClientConfig.isBackRenderEnabled();
                                    context.getSource().m_288197_(() -> Component.m_237113_("背部武器显示: " + (current ? "§a启用" : "§c禁用")), false);
                                    return 1;
                                })
                                .then(Commands.m_82129_("enabled", BoolArgumentType.bool())
                                        .executes(context -> {
                                            // Brigadier has already parsed the word as true or
                                            // false before this runs, so any other word never
                                            // reaches this handler.
                                            boolean enabled = BoolArgumentType.getBool(context, "enabled");
                                            FightMoreClientConfig.setBackRenderEnabled(enabled);
                                            context.getSource().m_288197_(() -> Component.m_237113_("背部武器显示功能已" + (enabled ? "§a启用" : "§c禁用")), false);
                                            return 1;
                                        })
                                )
                                .then(Commands.m_82127_("toggle")
                                        .executes(context -> {
                                            // The flag is read, inverted and written back, and the
                                            // message uses the new value, so toggling from off
                                            // reports it as enabled.
                                            boolean current = !FightMoreClientConfig.isBackRenderEnabled();
                                            FightMoreClientConfig.setBackRenderEnabled(current);
                                            context.getSource().m_288197_(() -> Component.m_237113_("背部武器显示功能已" + (current ? "§a启用" : "§c禁用")), false);
                                            return 1;
                                        })
                                )
                        )
                        .then(Commands.m_82127_("test")
                                .executes(context -> showTestTransform(context.getSource()))
                                .then(testValueCommand("x", -10.0, 10.0, FightMoreClientConfig::setTestOffsetX))
                                .then(testValueCommand("y", -10.0, 10.0, FightMoreClientConfig::setTestOffsetY))
                                .then(testValueCommand("z", -10.0, 10.0, FightMoreClientConfig::setTestOffsetZ))
                                .then(testValueCommand("rot_x", -360.0, 360.0, FightMoreClientConfig::setTestRotationX))
                                .then(testValueCommand("rot_y", -360.0, 360.0, FightMoreClientConfig::setTestRotationY))
                                .then(testValueCommand("rot_z", -360.0, 360.0, FightMoreClientConfig::setTestRotationZ))
                                .then(Commands.m_82127_("reset").executes(context -> {
                                    // After the confirmation, reset calls showTestTransform so the
                                    // reply also lists the restored values.
                                    FightMoreClientConfig.resetTestTransform();
                                    context.getSource().m_288197_(() -> Component.m_237113_("测试参数已重置"), false);
                                    return showTestTransform(context.getSource());
                                }))
                        )
        );
    }

    /**
     * Builds one "test <name> <value>" node whose argument type enforces the min..max range. For
     * example, "test x 12" fails to parse because x is limited to -10..10, and the setter is never
     * called; "test rot_y -400" is refused the same way.
     */
    private static LiteralArgumentBuilder<CommandSourceStack> testValueCommand(
            String name,
            double min,
            double max,
            DoubleConsumer setter
    ) {
        return Commands.m_82127_(name)
                .then(Commands.m_82129_("value", DoubleArgumentType.doubleArg(min, max))
                        .executes(context -> {
                            double value = DoubleArgumentType.getDouble(context, "value");
                            // The setter is the config method passed in by the caller, so this one
                            // builder serves all six test values.
                            setter.accept(value);
                            // The value is echoed with three decimals, so 2.5 for x becomes "x =
                            // 2.500".
                            context.getSource().m_288197_(() -> Component.m_237113_(name + " = " + format(value)), false);
                            return 1;
                        }));
    }

    /**
     * Values are fetched by index 0 to 5 and printed under the labels x, y, z, rot_x, rot_y and
     * rot_z in that order. Offsets show three decimals and rotations one.
     */
    private static int showTestTransform(CommandSourceStack source) {
        String message = String.format(Locale.ROOT,
                "测试参数: x=%.3f y=%.3f z=%.3f rot_x=%.1f rot_y=%.1f rot_z=%.1f",
                FightMoreClientConfig.getTestValue(0),
                FightMoreClientConfig.getTestValue(1),
                FightMoreClientConfig.getTestValue(2),
                FightMoreClientConfig.getTestValue(3),
                FightMoreClientConfig.getTestValue(4),
                FightMoreClientConfig.getTestValue(5));
        source.m_288197_(() -> Component.m_237113_(message), false);
        return 1;
    }

    private static String format(double value) {
        // Locale.ROOT keeps a dot as the decimal separator whatever the user's locale, so 1.5
        // prints as 1.500 and not 1,500.
        return String.format(Locale.ROOT, "%.3f", value);
    }
}
