// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/** The game registries; the loader fires RegistryEvent.Register for each of them, in this order. */
public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = make("item", Item.class);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = make("entity_type", EntityType.class);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type", ParticleType.class);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", SoundEvent.class);

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> IForgeRegistry<T> make(String name, Class type) {
        return new ForgeRegistry<T>(new ResourceLocation("minecraft", name), (Class<T>) type);
    }
}
