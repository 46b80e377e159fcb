/*
 * Tells the client to start or stop a sound from EHEngineSound.ISOUNDS chosen by name, with data
 * holding the command.
 */
package ru.galrarex.eh.packets.client;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import ru.galrarex.eh.sound.EHEngineSound;

public class ClientPacketSound {

    public int entityId;
    private final String name;
    private final String data;

    public ClientPacketSound(int entityId, String name, String data){
        this.entityId = entityId;
        this.name = name;
        this.data = data;
    }

    /**
     * Reads the id and then two strings, in the same order toBytes writes them.
     */
    public ClientPacketSound(PacketBuffer buf){
        entityId = buf.readInt();
        name = buf.func_218666_n();
        data = buf.func_218666_n();
    }

    public void toBytes(PacketBuffer buf){
        buf.writeInt(entityId);
        buf.func_180714_a(name);
        buf.func_180714_a(data);
    }

    public void handle(Supplier ctx){
        ((NetworkEvent.Context)ctx.get()).enqueueWork(() ->{
            Minecraft mc = Minecraft.func_71410_x();
            mc.field_71441_e.func_73045_a(entityId);
            // Only the exact strings "stop" and "start" act, so any other data, including a
            // different case, does nothing. Stop calls func_147683_b only when func_215294_c
            // returns true, and start calls func_147682_a only when it returns false.
            if(data.equals("stop")) {
                if (mc.func_147118_V().func_215294_c(EHEngineSound.ISOUNDS.get(name))) {
                    mc.func_147118_V().func_147683_b(EHEngineSound.ISOUNDS.get(name));
                }
            }
            if(data.equals("start")){
                if(!mc.func_147118_V().func_215294_c(EHEngineSound.ISOUNDS.get(name))){
                    mc.func_147118_V().func_147682_a(EHEngineSound.ISOUNDS.get(name));
                }
            }
        });
        ((NetworkEvent.Context)ctx.get()).setPacketHandled(true);
    }
}
