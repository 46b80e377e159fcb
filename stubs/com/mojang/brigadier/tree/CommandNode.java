// Small working replacement of Brigadier: only what the mod calls.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;

/** A node of the command tree: a literal word or an argument, with children, a requirement and a command. */
public abstract class CommandNode<S> {
    private final List<CommandNode<S>> children = new ArrayList<>();
    private final Predicate<S> requirement;
    private Command<S> command;

    protected CommandNode(Command<S> command, Predicate<S> requirement) {
        this.command = command;
        this.requirement = requirement;
    }

    public abstract String getName();

    public Command<S> getCommand() {
        return this.command;
    }

    public Predicate<S> getRequirement() {
        return this.requirement;
    }

    public boolean canUse(S source) {
        return this.requirement.test(source);
    }

    public Collection<CommandNode<S>> getChildren() {
        return Collections.unmodifiableList(this.children);
    }

    public CommandNode<S> getChild(String name) {
        for (CommandNode<S> child : this.children) {
            if (child.getName().equals(name)) {
                return child;
            }
        }
        return null;
    }

    /** Adds a child; a child of the same name already there takes the new one's command and children. */
    public void addChild(CommandNode<S> node) {
        // Unlike Brigadier, which refuses a RootCommandNode as a child, any node is accepted here.
        CommandNode<S> existing = this.getChild(node.getName());
        // Brigadier merges into any same-named child; here a same-named child of another node
        // class is added as a second child.
        if (existing == null || existing.getClass() != node.getClass()) {
            this.children.add(node);
            return;
        }
        if (node.getCommand() != null) {
            existing.command = node.getCommand();
        }
        for (CommandNode<S> grandChild : node.getChildren()) {
            existing.addChild(grandChild);
        }
    }
}
