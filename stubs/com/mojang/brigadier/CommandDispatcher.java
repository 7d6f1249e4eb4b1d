// Stand-in for com.mojang.brigadier.CommandDispatcher: the command tree; parses a line word by word and runs its command.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public CommandNode<S> getRoot() { return root; }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        while (reader.canRead()) {
            if (node != root) {
                if (reader.peek() != ' ') throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data");
                reader.setCursor(reader.getCursor() + 1);
            }
            node = next(node, reader, source, arguments);
        }
        if (node == root || node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    private CommandNode<S> next(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        int start = reader.getCursor();
        String word = reader.readUnquotedString();
        reader.setCursor(start);
        for (CommandNode<S> child : node.getChildren()) {
            if (child.getType() == null && child.getName().equals(word) && child.canUse(source)) {
                reader.setCursor(start + word.length());
                return child;
            }
        }
        CommandSyntaxException failure = null;
        for (CommandNode<S> child : node.getChildren()) {
            if (child.getType() == null || !child.canUse(source)) continue;
            try {
                reader.setCursor(start);
                // Brigadier tries every branch and keeps the best parse; this stub commits to the
                // first argument that parses and never backtracks when a later word fails.
                arguments.put(child.getName(), child.getType().parse(reader));
                return child;
            } catch (CommandSyntaxException e) {
                failure = e;
            }
        }
        if (failure != null) throw failure;
        throw new CommandSyntaxException(node == root ? "Unknown or incomplete command, see below for error" : "Incorrect argument for command");
    }
}
