/*
 * Adds a /power command with three subcommands that list, clear or assign a power for the player
 * running it. The constructor builds the command tree on the given dispatcher. Each branch calls
 * one private handler. That handler gets the source as a player, calls PowerHelper or reads
 * Powers.POWERS, and sends a text reply back to that source.
 */
package ru.galrarex.eh.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import ru.galrarex.eh.power.Power;
import ru.galrarex.eh.power.PowerHelper;
import ru.galrarex.eh.power.Powers;

public class CommandPower {
    public CommandPower(CommandDispatcher<CommandSource> dispatcher) {
        // The requires predicate is on the root power literal, so func_197034_c(2) must pass for
        // list, reset and set alike. StringArgumentType.word() takes one unquoted word, so a name
        // with spaces cannot be given to set.
        dispatcher.register(
                Commands.func_197057_a("power")
                        .requires((commandSource) -> {
                            return commandSource.func_197034_c(2);
                        })
                        .then(Commands.func_197057_a("list")
                                .executes((context) -> {
                                    return listPower(context.getSource());
                                }))
                        .then(Commands.func_197057_a("reset")
                                .executes((context) -> {
                                    return resetPower(context.getSource());
                                }))
                        .then(Commands.func_197057_a("set")
                                .then(Commands.func_197056_a("name", StringArgumentType.word())
                                        .executes(context -> setPower(context.getSource(),StringArgumentType.getString(context, "name"))))));
    }
    private int setPower(CommandSource source,String name) throws CommandSyntaxException {
        ServerPlayerEntity player = source.func_197035_h();
        // The name is looked up twice, once to test and once to pass on. A null lookup does not
        // throw: it replies POWER -1 and returns -1 as the command result.
        if(PowerHelper.getPowerFromName(player,name)!=null){
            PowerHelper.setPower(player,PowerHelper.getPowerFromName(player,name));
            source.func_197030_a(new StringTextComponent("POWER SET"), true);
            return 1;
        }
        source.func_197030_a(new StringTextComponent("POWER "+-1), true);
        return -1;

    }
    private int resetPower(CommandSource source) throws CommandSyntaxException {
        ServerPlayerEntity player = source.func_197035_h();
        // Passes -1 directly instead of a looked-up power, unlike the set path.
        PowerHelper.setPower(player,-1);
        source.func_197030_a(new StringTextComponent("POWER RESET"), true);
        return 1;

    }
    private int listPower(CommandSource source) throws CommandSyntaxException {
        // fails for sources that are not a player
        source.func_197035_h();
        source.func_197030_a(new StringTextComponent("List Powers:"), false);
        // Every entry, none included, goes to standard output, but only names other than none
        // reach the chat reply. The command returns 0 whatever the count.
        for (Power power:Powers.POWERS.values() ) {
            System.out.println(power.getName());

            if(!power.getName().equals("none"))
                source.func_197030_a(new StringTextComponent(power.getName()), false);
        }

        return 0;

    }
}
