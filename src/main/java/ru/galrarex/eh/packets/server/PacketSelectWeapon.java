/*
 * Sends an ability name from a client to the server, which puts that ability into the sending
 * player's slot 5 after clearing that slot. Only players who have a power or wear a full suit are
 * changed.
 */
package ru.galrarex.eh.packets.server;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.ability.EHAbility;
import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.power.PowerHelper;

public class PacketSelectWeapon {

    private String id;
    public PacketSelectWeapon(String name){
        id = name;
    }
    /**
     * Reads the one string that toBytes writes.
     */
    public PacketSelectWeapon(PacketBuffer buffer){
        id = buffer.func_218666_n();
    }

    public void toBytes(PacketBuffer buffer){
        buffer.func_180714_a(id);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx){
        ctx.get().enqueueWork(() -> {
            Entity entity = ctx.get().getSender();

            if(entity instanceof LivingEntity){
                if(entity instanceof PlayerEntity){
                    PlayerEntity player = (PlayerEntity) entity;

                    if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)){
                        // Runs before addAbility with the same 5, so the old ability in that slot
                        // is cleared before the new one is added.
                        EHAbilities.resetAbility(player, 5);
                        EHAbility.addAbility(player, EHAbilities.abilityFromName(id), 5);
                    }
                }
            }
        });
        // Marked handled at once, and the swap happens later on the main thread.
        ctx.get().setPacketHandled(true);
    }
}
