/*
 * Entry point of the mod with id eh. The constructor registers this object and two setup listeners
 * on the mod event bus, and passes that bus to the particle, suit, item, entity and sound
 * registration calls. Common setup then wires game-bus handlers, two capabilities, packets,
 * powers, abilities, synced data and tags. Client setup adds key bindings, client sounds, client
 * handlers, renderers and animations.
 */
package ru.galrarex.eh;

import java.util.ArrayList;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import ru.galrarex.eh.ability.AbilityRegister;
import ru.galrarex.eh.client.ClientProxy;
import ru.galrarex.eh.client.RendererRegister;
import ru.galrarex.eh.client.anim.Animations;
import ru.galrarex.eh.client.animation.EHAnimations;
import ru.galrarex.eh.client.particles.EHParticles;
import ru.galrarex.eh.data.DataEvent;
import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.ability.AbilityCapability;
import ru.galrarex.eh.data.ability.AbilityStorage;
import ru.galrarex.eh.data.ability.IAbility;
import ru.galrarex.eh.data.player.PlayerData;
import ru.galrarex.eh.data.player.PlayerDataStorage;
import ru.galrarex.eh.data.sync.SyncPlayerData;
import ru.galrarex.eh.event.ClientEventHandler;
import ru.galrarex.eh.event.CommonEventHandler;
import ru.galrarex.eh.event.EHKeyBinding;
import ru.galrarex.eh.items.RegisterItems;
import ru.galrarex.eh.management.EHSuits;
import ru.galrarex.eh.management.EntityRegister;
import ru.galrarex.eh.packets.EHPacketManager;
import ru.galrarex.eh.packets.PacketHandler;
import ru.galrarex.eh.power.Powers;
import ru.galrarex.eh.sound.EHEngineSound;
import ru.galrarex.eh.sound.EHSounds;

@Mod(Main.MODID)
public class Main {
    public static final String MODID = "eh";
    public static ArrayList<String> list = new ArrayList<>();

    private String alphabet = "1234567890abcdefghijklmnopqrstuvwxyz";
    public Main() {
        // Turns off AWT headless mode for this JVM; the property only takes effect if it is set
        // before AWT first initialises.
        System.setProperty("java.awt.headless", "false");
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.register(this);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
        // These registration calls receive the mod bus here in the constructor, which runs before
        // the common and client setup events handled below.
        EHParticles.PARTICLES.register(bus);
        EHSuits.register(bus);
        RegisterItems.register(bus);
        EntityRegister.register(bus);
        EHSounds.register(bus);
    }

    private void setup(final FMLCommonSetupEvent e) {
        MinecraftForge.EVENT_BUS.register(new DataEvent());
        MinecraftForge.EVENT_BUS.register(new CommonEventHandler());
        MinecraftForge.EVENT_BUS.register(new EHParticles());
        EHAnimations.register();
        // Each capability is registered with a storage object and a factory for its default
        // instance.
        CapabilityManager.INSTANCE.register(PlayerData.class, new PlayerDataStorage(), PlayerData::new);
        CapabilityManager.INSTANCE.register(IAbility.class, new AbilityStorage(), AbilityCapability::new);
        EHPacketManager.registerPackets();
        Powers.register();
        AbilityRegister.register();
        SyncPlayerData.init();
        PacketHandler.register();
        EHTags.register();
    }

    /**
     * Runs on the client setup event only; EHKeyBinding is registered statically, and an instance
     * of it is also put on the game bus.
     */
    private void doClientStuff(final FMLClientSetupEvent e) {
        EHKeyBinding.register();
        EHEngineSound.register();
        MinecraftForge.EVENT_BUS.register(new EHKeyBinding());
        MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
        ClientProxy.instance().setup();
        RendererRegister.register();
        Animations.register();
    }
}
