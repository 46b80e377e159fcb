/*
 * Ties two player capabilities to Forge events. It attaches them to player entities and copies
 * them across a respawn after death. It also sends their NBT to clients when a server player joins
 * a world or starts tracking an entity. Each handler treats both capabilities side by side:
 * PlayerCAP.PLAYER_LEGACY goes through its storage and PlayerData, and AbilityCAP.ABILITY through
 * its own copy, serializeNBT and syncToAll methods.
 */
package ru.galrarex.eh.data;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.NetworkDirection;

import ru.galrarex.eh.data.ability.AbilityCAP;
import ru.galrarex.eh.data.player.PlayerCAP;
import ru.galrarex.eh.data.player.PlayerData;
import ru.galrarex.eh.packets.EHPacketManager;
import ru.galrarex.eh.packets.client.ClientPacketSyncAbility;
import ru.galrarex.eh.packets.client.ClientPacketSyncLegacy;

@Mod.EventBusSubscriber(modid = "eh")
public class DataEvent{
    @SubscribeEvent
    public static void onAttachCapabilitiesPlayer(AttachCapabilitiesEvent<Entity> event){
        // Only player entities get the capabilities, under eh:eh_player and eh:eh_abilities. Other
        // entities passing through this event get nothing.
        if(event.getObject() instanceof PlayerEntity){
            event.addCapability(new ResourceLocation("eh","eh_player"),new PlayerCAP((PlayerEntity) event.getObject()));
            event.addCapability(new ResourceLocation("eh","eh_abilities"),new AbilityCAP((PlayerEntity) event.getObject()));
        }
    }

    @SubscribeEvent
    public static void onPlayerCloned(PlayerEvent.Clone event)
    {
        // Only death clones copy data. Other clones, such as the return from the End, keep the new
        // player's freshly attached capabilities.
        if (event.isWasDeath())
        {
            // Because the ifPresent calls are nested, data is copied only when both the old and
            // the new player carry the capability.
            event.getOriginal().getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent(oldStore -> {
                event.getPlayer().getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent(newStore -> {
                    newStore.copyFrom(oldStore);
                });

            });
            event.getOriginal().getCapability(AbilityCAP.ABILITY).ifPresent(oldStore -> {
                event.getPlayer().getCapability(AbilityCAP.ABILITY).ifPresent(newStore -> {
                    newStore.copy(oldStore);
                });

            });
        }
    }
    @SubscribeEvent
    public  void onStartTracking(PlayerEvent.StartTracking event)
    {
        // The data goes to the player who began tracking, not to the target. The target's
        // func_145782_y is packed into each packet alongside the NBT.
        if (event.getPlayer() instanceof ServerPlayerEntity)
        {
            event.getTarget().getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent(cap -> {
                        ServerPlayerEntity spe = (ServerPlayerEntity) event.getPlayer();
                        // Legacy data is written through the capability storage's writeNBT with a
                        // null side, while ability data below uses the capability's own
                        // serializeNBT. Both are cast to CompoundNBT for the packet.
                        EHPacketManager.INSTANCE.sendTo(new ClientPacketSyncLegacy(event.getTarget().func_145782_y(), (CompoundNBT) PlayerCAP.PLAYER_LEGACY.writeNBT(cap, null)),spe.field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
                    }
            );
            event.getTarget().getCapability(AbilityCAP.ABILITY).ifPresent(cap -> {
                        ServerPlayerEntity spe = (ServerPlayerEntity) event.getPlayer();
                        EHPacketManager.INSTANCE.sendTo(new ClientPacketSyncAbility(event.getTarget().func_145782_y(), (CompoundNBT) cap.serializeNBT()),spe.field_71135_a.func_147298_b(), NetworkDirection.PLAY_TO_CLIENT);
                    }
            );
        }
    }



    @SubscribeEvent
    public  void onJoinWorld(EntityJoinWorldEvent event)
    {
        if (event.getEntity() instanceof ServerPlayerEntity)
        {
            // Pushes both capabilities' current state through their syncToAll methods when a
            // server player enters a world.
            event.getEntity().getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent(PlayerData::syncToAll);
            event.getEntity().getCapability(AbilityCAP.ABILITY).ifPresent(cap-> cap.syncToAll());
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event){
        event.player.getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent(legacy->{
            if(legacy.getLegacy() <= 0){

            }
        });
    }
}
