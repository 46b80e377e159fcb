/*
 * Binds each custom entity type to the renderer used to draw it on the client. Each type is read
 * from EntityRegister through get(), cast through Object to the raw EntityType, and paired with a
 * constructor reference that RenderingRegistry calls later to build the renderer. BLANK, PARTICLE
 * and HEAL_SPRAY all share RenderBlank, while the other types each get their own renderer class.
 */
package ru.galrarex.eh.client;

import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import ru.galrarex.eh.client.renderer.entity.RenderBlank;
import ru.galrarex.eh.client.renderer.entity.RenderBlaster;
import ru.galrarex.eh.client.renderer.entity.RenderBullet;
import ru.galrarex.eh.client.renderer.entity.RenderGrenade;
import ru.galrarex.eh.client.renderer.entity.RenderMissile;
import ru.galrarex.eh.client.renderer.entity.RenderSonicWave;
import ru.galrarex.eh.client.renderer.entity.RenderTrail;
import ru.galrarex.eh.client.renderer.entity.RenderTrident;
import ru.galrarex.eh.management.EntityRegister;

public class RendererRegister {

	public static void register() {

		// The cast through Object to the raw EntityType gets around the generic type check between
		// the registered type and the renderer factory.
		RenderingRegistry.registerEntityRenderingHandler((EntityType) (Object) EntityRegister.TRIDENT.get(), RenderTrident::new);
		
		RenderingRegistry.registerEntityRenderingHandler((EntityType) (Object) EntityRegister.BULLET.get(), RenderBullet::new);
		
		RenderingRegistry.registerEntityRenderingHandler((EntityType) (Object) EntityRegister.SONIC_WAVE.get(), RenderSonicWave::new);

		RenderingRegistry.registerEntityRenderingHandler((EntityType) (Object) EntityRegister.LIGHTNING_TRAIL.get(), RenderTrail::new);

		RenderingRegistry.registerEntityRenderingHandler((EntityType) (Object) EntityRegister.GRENADE.get(), RenderGrenade::new);
		
		RenderingRegistry.registerEntityRenderingHandler((EntityType) (Object) EntityRegister.BLANK.get(), RenderBlank::new);

		RenderingRegistry.registerEntityRenderingHandler((EntityType) (Object) EntityRegister.BLASTER.get(), RenderBlaster::new);

		RenderingRegistry.registerEntityRenderingHandler((EntityType) (Object) EntityRegister.MISSILE.get(), RenderMissile::new);

		// PARTICLE and HEAL_SPRAY reuse RenderBlank, the same factory as BLANK.
		RenderingRegistry.registerEntityRenderingHandler((EntityType) (Object) EntityRegister.PARTICLE.get(), RenderBlank::new);

		RenderingRegistry.registerEntityRenderingHandler((EntityType) (Object) EntityRegister.HEAL_SPRAY.get(), RenderBlank::new);	}
}
