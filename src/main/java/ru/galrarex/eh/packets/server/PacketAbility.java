/*
 * Carries an ability name and an on/off flag from a client to the server, where the handler looks
 * the ability up by name and changes its state for the sending player. encode writes the string
 * before the boolean, and decode must read them back in that same order. Pressed-type abilities
 * follow the flag, while every other type ignores it and toggles instead.
 */
package ru.galrarex.eh.packets.server;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.ability.abilities.Ability;

public class PacketAbility {

    private String id;
    public boolean value;

    public PacketAbility(String id, boolean value){
        this.id = id;
        this.value = value;
    }

    public static void encode(final PacketAbility msg, final PacketBuffer buf){
        buf.func_180714_a(msg.id);
        buf.writeBoolean(msg.value);
    }

    public static PacketAbility decode(final PacketBuffer buf){
        return new PacketAbility(buf.func_218666_n(), buf.readBoolean());
    }

    public static class Handler{

        public static void handle(final PacketAbility message, final Supplier<NetworkEvent.Context> ctx){
            ctx.get().enqueueWork(() -> {
                ServerPlayerEntity player = ctx.get().getSender();
                if(player != null){
                    Ability ability = EHAbilities.abilityFromName(message.id);
                    // For PRESSED and PRESSED_TIMED, true switches the ability on and false
                    // switches it off and resets its ticks, so it stays on only while the client
                    // keeps sending true.
                    if(ability.getType() == AbilityType.PRESSED || ability.getType() == AbilityType.PRESSED_TIMED){
                        ability.setActive(player, message.value);
                        if(!message.value) ability.resetTicks(player, true);
                    }
                    else{
                        // Any other type toggles on each packet: an active ability has its ticks
                        // reset, and an inactive one is switched on.
                        if(ability.isActive(player)) ability.resetTicks(player, true);
                        else ability.setActive(player, true);
                    }
                }
            });
            // The packet is marked handled straight away, while the queued work runs later on the
            // main thread.
            ctx.get().setPacketHandled(true);
        }
    }
}
