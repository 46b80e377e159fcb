/*
 * Owns the mod's single SimpleChannel and wraps its send targets in static helpers: to the server,
 * to every player, to one player, to the players tracking an entity, or to a player plus those
 * tracking it. registerPackets binds each message class to an id and to its encoder, decoder and
 * handler. It needs to run before any helper sends a message of that class.
 */
package ru.galrarex.eh.packets;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import ru.galrarex.eh.packets.client.ClientPacketSound;
import ru.galrarex.eh.packets.client.ClientPacketSyncAbility;
import ru.galrarex.eh.packets.client.ClientPacketSyncLegacy;
import ru.galrarex.eh.packets.server.PacketAbility;
import ru.galrarex.eh.packets.server.PacketAbilityOld;
import ru.galrarex.eh.packets.server.PacketAnimation;
import ru.galrarex.eh.packets.server.PacketEquip;
import ru.galrarex.eh.packets.server.PacketFlying;
import ru.galrarex.eh.packets.server.PacketLeftClick;
import ru.galrarex.eh.packets.server.PacketMask;
import ru.galrarex.eh.packets.server.PacketMouseScroll;
import ru.galrarex.eh.packets.server.PacketRayTrace;
import ru.galrarex.eh.packets.server.PacketSelectWeapon;
import ru.galrarex.eh.packets.server.PacketSpeed;

public class EHPacketManager {

    /**
     * Both equals checks accept a remote side only if its version is exactly "1", so changing this
     * value cuts off peers that still send the old one.
     */
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Registered under the name eh:network.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("eh", "network"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void sendToServer(Object message){
        INSTANCE.sendToServer(message);
    }
    public static void sendToAll(Object message){
        INSTANCE.send(PacketDistributor.ALL.noArg(), message);
    }
    public static void sendToAllPlayerTrackingThisEntity(Object message, Entity entity){
        INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> entity), message);
    }
    public static void sendToPlayer(Object message, ServerPlayerEntity player){
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
    /**
     * TRACKING_ENTITY targets the players tracking the entity, so the direct send beforehand adds
     * the player itself.
     */
    public static void sendToAllPlayerTrackingThisEntityWithSelf(Object message, ServerPlayerEntity entity){
        sendToPlayer(message, entity);
        INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> entity), message);
    }

    public static void registerPackets(){

        // Ids count up from 0 in call order, so ClientPacketSyncLegacy is 0 and ClientPacketSound
        // is 13. Both sides must register the same classes in the same order, or an id will decode
        // as the wrong message, so new messages belong at the end.
        int id = 0;


        INSTANCE.registerMessage(id++, ClientPacketSyncLegacy.class, ClientPacketSyncLegacy::toBytes, ClientPacketSyncLegacy::new, ClientPacketSyncLegacy::handle);
        INSTANCE.registerMessage(id++, ClientPacketSyncAbility.class, ClientPacketSyncAbility::toBytes, ClientPacketSyncAbility::new, ClientPacketSyncAbility::handle);
        // PacketAbility uses encode, decode and a nested Handler instead of the toBytes, buffer
        // constructor and handle set used by the other classes.
        INSTANCE.registerMessage(id++, PacketAbility.class, PacketAbility::encode, PacketAbility::decode, PacketAbility.Handler::handle);
        INSTANCE.registerMessage(id++, PacketEquip.class, PacketEquip::toBytes, PacketEquip::new, PacketEquip::handle);
        INSTANCE.registerMessage(id++, PacketRayTrace.class, PacketRayTrace::toBytes, PacketRayTrace::new, PacketRayTrace::handle);
        INSTANCE.registerMessage(id++, PacketAnimation.class, PacketAnimation::toBytes, PacketAnimation::new, PacketAnimation::handle);
        INSTANCE.registerMessage(id++, PacketAbilityOld.class, PacketAbilityOld::toBytes, PacketAbilityOld::new, PacketAbilityOld::handle);
        INSTANCE.registerMessage(id++, PacketSpeed.class, PacketSpeed::toBytes, PacketSpeed::new, PacketSpeed::handle);
        INSTANCE.registerMessage(id++, PacketLeftClick.class, PacketLeftClick::toBytes, PacketLeftClick::new, PacketLeftClick::handle);
        INSTANCE.registerMessage(id++, PacketSelectWeapon.class, PacketSelectWeapon::toBytes, PacketSelectWeapon::new, PacketSelectWeapon::handle);
        INSTANCE.registerMessage(id++, PacketMouseScroll.class, PacketMouseScroll::toBytes, PacketMouseScroll::new, PacketMouseScroll::handle);
        INSTANCE.registerMessage(id++, PacketMask.class, PacketMask::toBytes, PacketMask::new, PacketMask::handle);
        INSTANCE.registerMessage(id++, PacketFlying.class, PacketFlying::toBytes, PacketFlying::new, PacketFlying::handle);
        INSTANCE.registerMessage(id++, ClientPacketSound.class, ClientPacketSound::toBytes, ClientPacketSound::new, ClientPacketSound::handle);



    }
}
