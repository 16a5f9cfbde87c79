// Stand-in for Minecraft's player argument: a player's name, @s or @p, resolved when the command runs.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String> {
    /** player */
    public static EntityArgument m_91466_() {
        return new EntityArgument();
    }

    /** getPlayer */
    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        CommandSourceStack source = context.getSource();
        if (selector.equals("@s") && source.m_81373_() instanceof ServerPlayer self) {
            return self;
        }
        for (ServerPlayer player : source.m_81377_().m_6846_().m_11314_()) {
            // @p gives the first player in the server's list, unlike Minecraft, which picks the
            // player nearest the source.
            if (selector.equals("@p") || player.name().equals(selector)) {
                return player;
            }
        }
        throw new CommandSyntaxException("No player was found");
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        String selector = reader.readUnquotedString();
        if (selector.isEmpty()) {
            throw new CommandSyntaxException("Expected player");
        }
        return selector;
    }
}
