// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.fish.CodEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Builds entity types from a factory, a classification, a size, a tracking range and an update
 * interval, as the host does, but keeps only those and an id; the host's builder flags for
 * serialization, summoning and fire immunity are absent here.
 */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    /** COD */
    public static final EntityType<CodEntity> field_203780_j = EntityType.Builder.<CodEntity>func_220322_a(CodEntity::new, EntityClassification.WATER_AMBIENT)
            .func_220321_a(0.5F, 0.3F).func_233606_a_(4).func_206830_a("cod");
    /** ITEM */
    public static final EntityType<ItemEntity> field_200765_E = EntityType.Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC)
            .func_220321_a(0.25F, 0.25F).func_233606_a_(6).func_233608_b_(20).func_206830_a("item");
    /** ZOMBIE */
    public static final EntityType<ZombieEntity> field_200725_aD = EntityType.Builder.<ZombieEntity>func_220322_a(ZombieEntity::new, EntityClassification.MONSTER)
            .func_220321_a(0.6F, 1.95F).func_233606_a_(8).func_206830_a("zombie");
    /** PLAYER */
    public static final EntityType<PlayerEntity> field_200729_aH = EntityType.Builder.<PlayerEntity>func_220319_a(EntityClassification.MISC)
            .func_220321_a(0.6F, 1.8F).func_233606_a_(32).func_233608_b_(2).func_206830_a("player");

    private final IFactory<T> factory;
    private final EntityClassification classification;
    private final EntitySize size;
    private final int trackingRange;
    private final int updateInterval;
    private final boolean velocityUpdates;
    private final String id;

    public EntityType(IFactory<T> factory, EntityClassification classification, EntitySize size, int trackingRange,
            int updateInterval, boolean velocityUpdates, String id) {
        this.factory = factory;
        this.classification = classification;
        this.size = size;
        this.trackingRange = trackingRange;
        this.updateInterval = updateInterval;
        this.velocityUpdates = velocityUpdates;
        this.id = id;
    }

    public EntitySize func_220334_j() {
        return this.size;
    }

    /** create(World): a new entity of this type made by its factory (null for types without one, like the player). */
    public T func_200721_a(World worldIn) {
        return this.factory.create(this, worldIn);
    }

    /** The id it was built with ("zombie", "eh:bullet"); the loader registers vanilla types under "minecraft:" + it. */
    @Override
    public String toString() {
        return this.id;
    }

    /**
     * The type parameter of create is left raw, so that a constructor reference of an entity class with several
     * constructors (EntityTrident::new) still gives T its class when passed to Builder.func_220322_a.
     */
    public interface IFactory<T extends Entity> {
        @SuppressWarnings("rawtypes")
        T create(EntityType type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private EntitySize size = EntitySize.func_220314_b(0.6F, 1.8F);
        private int trackingRange = 5;
        private int updateInterval = 3;
        private Boolean velocityUpdates;

        private Builder(IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factoryIn, EntityClassification classificationIn) {
            return new Builder<>(factoryIn, classificationIn);
        }

        public static <T extends Entity> Builder<T> func_220319_a(EntityClassification classificationIn) {
            return new Builder<>((type, world) -> null, classificationIn);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.size = EntitySize.func_220314_b(width, height);
            return this;
        }

        public Builder<T> func_233606_a_(int range) {
            this.trackingRange = range;
            return this;
        }

        public Builder<T> func_233608_b_(int interval) {
            this.updateInterval = interval;
            return this;
        }

        public Builder<T> setTrackingRange(int range) {
            return func_233606_a_(range);
        }

        public Builder<T> setUpdateInterval(int interval) {
            return func_233608_b_(interval);
        }

        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
            this.velocityUpdates = value;
            return this;
        }

        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(this.factory, this.classification, this.size, this.trackingRange, this.updateInterval,
                    this.velocityUpdates != null && this.velocityUpdates, id);
        }
    }
}
