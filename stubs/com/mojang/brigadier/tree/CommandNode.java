// Stand-in for com.mojang.brigadier.tree.CommandNode: a literal or argument in the command tree.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

public class CommandNode<S> {
    private final String name;
    private final ArgumentType<?> type;
    private final Predicate<S> requirement;
    private final Command<S> command;
    private final List<CommandNode<S>> children = new ArrayList<>();

    /** A literal when type is null, else an argument named name. */
    public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command) {
        this.name = name;
        this.type = type;
        this.requirement = requirement;
        this.command = command;
    }

    public String getName() { return name; }

    public ArgumentType<?> getType() { return type; }

    public boolean canUse(S source) { return requirement.test(source); }

    public Command<S> getCommand() { return command; }

    public List<CommandNode<S>> getChildren() { return children; }

    public void addChild(CommandNode<S> node) {
        // Brigadier keys children by name alone and merges a repeat into the existing node; this
        // stub drops a same-named node of the same kind.
        children.removeIf(c -> c.name.equals(node.name) && (c.type == null) == (node.type == null));
        children.add(node);
    }
}
