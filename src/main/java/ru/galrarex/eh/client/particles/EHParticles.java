/*
 * Registers two client particle types in the "eh" namespace through a deferred register. On the
 * client mod event bus, it binds each type to the factory that builds its particles. The handler
 * reads the register entries through get(), so those entries must be registered before the factory
 * event arrives.
 */
package ru.galrarex.eh.client.particles;

import net.minecraft.client.Minecraft;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EHParticles
{
	/**
	 * Each entry below is created lazily by its supplier when this register is processed, with the
	 * type's flag passed as true.
	 */
	public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "eh");
	public static final RegistryObject<BasicParticleType> COLORED_PORTAL = PARTICLES.register("colored_portal", () -> new BasicParticleType(true));
	public static final RegistryObject<BasicParticleType> HEAL_SPRAY = PARTICLES.register("heal_spray", () -> new BasicParticleType(true));
	
	@SubscribeEvent
	public static void onParticlesRegistry(ParticleFactoryRegisterEvent e) {
		// Both bindings go to the particle manager of the running client instance: COLORED_PORTAL
		// gets ColoredPortal's factory and HEAL_SPRAY gets SprayParticle's.
		Minecraft.func_71410_x().field_71452_i.func_215234_a(COLORED_PORTAL.get(), ColoredPortal.Factory::new);
		Minecraft.func_71410_x().field_71452_i.func_215234_a(HEAL_SPRAY.get(), SprayParticle.Factory::new);
	}
	
}
