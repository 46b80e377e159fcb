/*
 * Declares the mod's sound events through a Forge DeferredRegister under the eh namespace and
 * offers two ways to play them: a world sound at a living entity's position, or start and stop
 * packets sent through EHPacketManager that carry a sound name. The static SoundEvent fields are
 * built as the class loads, but register(IEventBus) must still be called so that Forge adds them
 * to the sound registry.
 */
package ru.galrarex.eh.sound;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import ru.galrarex.eh.packets.EHPacketManager;
import ru.galrarex.eh.packets.client.ClientPacketSound;

public class EHSounds
{
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "eh");
	public static final SoundEvent BLASTER_SHOT = register("blaster_shot");
	public static final SoundEvent LIGHTNING = register("lightning");
	public static final SoundEvent MISSILE = register("missile");
	public static final SoundEvent PISTOL_RELOAD = register("pistol_reload");
	public static final SoundEvent PISTOL_SHOT = register("pistol_shot");
	public static final SoundEvent TRANSFORMATION_MARK_50 = register("transformation_mark50");
	public static final SoundEvent IRON_MAN_FLIGHT = register("iron_man_flight");
	public static final SoundEvent IRON_MAN_FLIGHT_START = register("iron_man_flight_start");
	public static final SoundEvent REP = register("repulsor");
	protected static final SoundEvent REPULSOR_CANNON = register("repulsor_cannons");
	public static final String REPULSOR = "repulsor";
	public static final String REPULSOR_CANNONS = "repulsor_cannons";

	private static SoundEvent register(String name)
	{
		// The event is built once and the supplier hands back that same instance, so the static
		// field and the registry entry are one object.
		SoundEvent soundEvent = new SoundEvent(new ResourceLocation("eh", name));
		SOUNDS.register(name, () -> soundEvent);
		return soundEvent;
	}
	
	public static void register(IEventBus bus)
	{
		SOUNDS.register(bus);
	}
	
	public static SoundCategory getProperSource(LivingEntity entity)
    {
        return entity instanceof PlayerEntity ? SoundCategory.PLAYERS : (entity instanceof MobEntity ? SoundCategory.HOSTILE : SoundCategory.MASTER);
    }
    
    public static void playSoundAtEntity(LivingEntity entity,SoundEvent sound,float volume,float pitch)
    {
    	// A null sound is ignored; otherwise it plays at the block position containing the
    	// entity's coordinates, on the category chosen by getProperSource, so a player uses
    	// PLAYERS and a zombie uses HOSTILE.
    	if (sound != null)
        {
            entity.field_70170_p.func_184133_a(null, new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()), sound, getProperSource(entity), volume, pitch);
        }
    }
    
    public static void playSound(PlayerEntity entity,String sound)
    {
     // One start packet carries the source entity's id, then one more goes out for each player in
     // that world carrying that player's id; with three players, the source among them, four
     // packets are sent and the source's id appears in two of them.
     EHPacketManager.sendToAll(new ClientPacketSound(entity.func_145782_y(),sound,"start"));
	 for(int i = 0;i < entity.field_70170_p.func_217369_A().size();i++)
	 {
      EHPacketManager.sendToAll(new ClientPacketSound(entity.field_70170_p.func_217369_A().get(i).func_145782_y(),sound,"start"));
     }
    }

    public static void stopSound(PlayerEntity entity,String sound)
    {
     // Same fan-out as playSound, with stop in place of start.
     EHPacketManager.sendToAll(new ClientPacketSound(entity.func_145782_y(),sound,"stop"));
	 for(int i = 0;i < entity.field_70170_p.func_217369_A().size();i++)
	 {
	  EHPacketManager.sendToAll(new ClientPacketSound(entity.field_70170_p.func_217369_A().get(i).func_145782_y(),sound,"stop"));
     }
    }

}
