// Small working replacement of Brigadier: only what the mod calls.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

/** Collects a node's children, requirement and command, then builds the node. */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<CommandNode<S>> arguments = new ArrayList<>();
    private Command<S> command;
    private Predicate<S> requirement = source -> true;

    protected abstract T getThis();

    public T then(ArgumentBuilder<S, ?> argument) {
        // Children go into a plain list here, so a repeated name is kept twice; real Brigadier
        // merges a same-named child as soon as then runs.
        this.arguments.add(argument.build());
        return this.getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return this.getThis();
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this.getThis();
    }

    public Command<S> getCommand() {
        return this.command;
    }

    public Predicate<S> getRequirement() {
        return this.requirement;
    }

    protected List<CommandNode<S>> getArguments() {
        return this.arguments;
    }

    public abstract CommandNode<S> build();
}
