/*
 * Lets a client set one boolean synced value on its own player by name. The handler finds the
 * SyncPlayerData key whose tag's func_110623_a() equals the sent string, then calls set with the
 * packet's flag. The flag is written before the string, and the buffer constructor reads them in
 * that order. Only players who have a power or wear a full suit are changed.
 */
package ru.galrarex.eh.packets.server;

import java.util.Arrays;
import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.galrarex.eh.data.sync.Serializers;
import ru.galrarex.eh.data.sync.SyncDataTag;
import ru.galrarex.eh.data.sync.SyncPlayerData;
import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.power.PowerHelper;

public class PacketData {

    private boolean value;
    private String data;

    public PacketData(String data, boolean value){
        this.value = value;
        this.data = data;
    }
    /**
     * Reads the boolean first and then the string, matching toBytes.
     */
    public PacketData(PacketBuffer buffer){
        value = buffer.readBoolean();
        data = buffer.func_218666_n();
    }

    public void toBytes(PacketBuffer buffer){
        buffer.writeBoolean(value);
        buffer.func_180714_a(data);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx){
        ctx.get().enqueueWork(() -> {
            Entity entity = ctx.get().getSender();

            if(entity instanceof LivingEntity){
                if(entity instanceof PlayerEntity) {
                    PlayerEntity player = (PlayerEntity) entity;

                    if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)) {
                        // Prints the full key list to standard output every time the packet is
                        // handled.
                        System.out.println(Arrays.toString(SyncPlayerData.getInstance().getKeys().toArray()));
                        // Only a boolean key takes the packet's boolean value.
                        if(SyncPlayerData.getInstance().getKeys().stream().anyMatch(t -> t.getSerializer() == Serializers.BOOLEAN && t.getTag().func_110623_a().equals(data))) {

                            SyncDataTag tag = null;
                            // Scans the keys in list order and stops at the first tag that
                            // matches; getKeys() is fetched again on each step.
                            for(int i = 0; i < SyncPlayerData.getInstance().getKeys().size(); i++){
                                System.out.println("FIND " + SyncPlayerData.getInstance().getKeys().get(i).getTag().func_110624_b());
                                if(SyncPlayerData.getInstance().getKeys().get(i).getTag().func_110623_a().equals(data)){
                                    tag = SyncPlayerData.getInstance().getKeys().get(i);
                                    System.out.println("TRUE " + tag.getTag().func_110624_b());
                                    break;
                                }
                            }

                            // The check above already found a match, so with an unchanged key list
                            // the scan has set tag by now.
                            if(tag != null) {
                                SyncPlayerData.getInstance().set(player, tag, value);
                                // Prints the key's default value from its supplier, not the value
                                // just stored.
                                System.out.println("SET " + tag.getTag().func_110624_b() + " " + tag.getDefaultValueSupplier().get());
                            }
                        }
                    }
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
