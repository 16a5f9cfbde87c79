// Stand-in for Brigadier's dispatcher: parses a command line down the tree and runs the command it reaches.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /**
     * Runs a command line (without the slash). A word that names a literal child is read as that literal;
     * otherwise the argument children are tried. A value that fits no child is an error; when no child
     * could even be tried it is an unknown command or argument.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        while (reader.canRead()) {
            if (node != root) {
                if (reader.peek() != ' ') {
                    throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", false, reader);
                }
                reader.skip();
            }
            List<CommandSyntaxException> errors = new ArrayList<>();
            CommandNode<S> next = null;
            for (CommandNode<S> child : node.getRelevantNodes(reader)) {
                if (!child.canUse(source)) {
                    continue;
                }
                StringReader attempt = new StringReader(reader);
                Map<String, Object> parsed = new HashMap<>(arguments);
                try {
                    child.parse(attempt, parsed);
                    if (attempt.canRead() && attempt.peek() != ' ') {
                        throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", false, attempt);
                    }
                } catch (CommandSyntaxException e) {
                    errors.add(e);
                    continue;
                }
                next = child;
                reader.setCursor(attempt.getCursor());
                arguments = parsed;
                break;
            }
            if (next == null) {
                if (errors.size() == 1 && node != root) {
                    throw errors.get(0);
                }
                throw new CommandSyntaxException(node == root ? "Unknown or incomplete command" : "Incorrect argument for command", true, reader);
            }
            node = next;
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command", node == root, reader);
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }
}
