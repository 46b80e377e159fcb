/*
 * Declares the mod's projectile entity types in a Forge deferred register under the "eh"
 * namespace. Each type is built and added only when the entity registry event fires, which needs
 * register to have attached the register to an event bus first. Each public field holds a
 * RegistryObject handle whose builder supplier gives the type the same "eh:" location string as
 * its registry key. These handles have no value until registration has run, so other code should
 * read them only after that.
 */
package ru.galrarex.eh.management;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import ru.galrarex.eh.entity.projectile.EntityBlaster;
import ru.galrarex.eh.entity.projectile.EntityBullet;
import ru.galrarex.eh.entity.projectile.EntityCannonsRay;
import ru.galrarex.eh.entity.projectile.EntityGrenade;
import ru.galrarex.eh.entity.projectile.EntityHealSpray;
import ru.galrarex.eh.entity.projectile.EntityMissile;
import ru.galrarex.eh.entity.projectile.EntityParticle;
import ru.galrarex.eh.entity.projectile.EntitySonicWave;
import ru.galrarex.eh.entity.projectile.EntityTrail;
import ru.galrarex.eh.entity.projectile.EntityTrident;

public class EntityRegister {

    /**
     * Every field below and createEntity add to this one register, so all registry names share the
     * "eh" namespace.
     */
    public static final DeferredRegister REGISTER = DeferredRegister.create(ForgeRegistries.ENTITIES, "eh");

    /**
     * The trident is the only type here given 0.8F by 0.8F in func_220321_a instead of 0.25F, and
     * the only one passed to func_233606_a_ and func_233608_b_. It sets no update interval of its
     * own. The lambda runs on the registry event, so the builder is not touched when the class
     * loads.
     */
    public static final RegistryObject<EntityType<EntityTrident>> TRIDENT = REGISTER.register("aquaman_trident",
            () -> EntityType.Builder.func_220322_a(EntityTrident::new, EntityClassification.MISC)
                    .func_220321_a(0.8F, 0.8F)
                    .func_233606_a_(4)
                    .func_233608_b_(20)
                    .setShouldReceiveVelocityUpdates(true)
                    .func_206830_a(
                            (new ResourceLocation("eh",
                                    "aquaman_trident")).toString()));

    /**
     * Bullet, like the rest of the projectiles, uses MISC classification and asks for an update
     * every tick through setUpdateInterval(1), with velocity updates sent to clients. The string
     * passed to func_206830_a is the ResourceLocation form, here "eh:bullet".
     */
    public static final RegistryObject<EntityType<EntityBullet>> BULLET = REGISTER.register("bullet",
            () -> EntityType.Builder.func_220322_a(EntityBullet::new, EntityClassification.MISC)
                    .func_220321_a(0.25F, 0.25F)
                    .setUpdateInterval(1)
                    .setShouldReceiveVelocityUpdates(true)
                    .func_206830_a(
                            (new ResourceLocation("eh",
                                    "bullet")).toString()));

    /**
     * BLANK holds the EntityCannonsRay type under the registry name "blank", so lookups by name
     * use "blank" rather than the class name.
     */
    public static final RegistryObject<EntityType<EntityCannonsRay>> BLANK = REGISTER.register("blank",
            () -> EntityType.Builder.func_220322_a(EntityCannonsRay::new, EntityClassification.MISC)
                    .func_220321_a(0.25F, 0.25F)
                    .setUpdateInterval(1)
                    .setShouldReceiveVelocityUpdates(true)
                    .func_206830_a(
                            (new ResourceLocation("eh",
                                    "blank")).toString()));

    /**
     * Blaster differs from the other 0.25F projectiles only in setTrackingRange(80), the sole
     * explicit tracking range among the public fields.
     */
    public static final RegistryObject<EntityType<EntityBlaster>> BLASTER = REGISTER.register("blaster",
            () -> EntityType.Builder.func_220322_a(EntityBlaster::new, EntityClassification.MISC)
                    .func_220321_a(0.25F, 0.25F)
                    .setTrackingRange(80)
                    .setUpdateInterval(1)
                    .setShouldReceiveVelocityUpdates(true)
                    .func_206830_a(
                            (new ResourceLocation("eh",
                                    "blaster")).toString()));

    public static final RegistryObject<EntityType<EntitySonicWave>> SONIC_WAVE = REGISTER.register("sonic_wave",
            () -> EntityType.Builder.func_220322_a(EntitySonicWave::new, EntityClassification.MISC)
                    .func_220321_a(0.25F, 0.25F)
                    .setUpdateInterval(1)
                    .setShouldReceiveVelocityUpdates(true)
                    .func_206830_a(
                            (new ResourceLocation("eh",
                                    "sonic_wave")).toString()));

    /**
     * This one is registered as "grenade_entity", not "grenade". Each field keeps the key and the
     * func_206830_a string equal, so renaming one means renaming both.
     */
    public static final RegistryObject<EntityType<EntityGrenade>> GRENADE = REGISTER.register("grenade_entity",
            () -> EntityType.Builder.func_220322_a(EntityGrenade::new, EntityClassification.MISC)
                    .func_220321_a(0.25F, 0.25F)
                    .setUpdateInterval(1)
                    .setShouldReceiveVelocityUpdates(true)
                    .func_206830_a(
                            (new ResourceLocation("eh",
                                    "grenade_entity")).toString()));

    public static final RegistryObject<EntityType<EntityMissile>> MISSILE = REGISTER.register("missile",
            () -> EntityType.Builder.func_220322_a(EntityMissile::new, EntityClassification.MISC)
                    .func_220321_a(0.25F, 0.25F)
                    .setUpdateInterval(1)
                    .setShouldReceiveVelocityUpdates(true)
                    .func_206830_a(
                            (new ResourceLocation("eh",
                                    "missile")).toString()));

    public static final RegistryObject<EntityType<EntityParticle>> PARTICLE = REGISTER.register("particle",
            () -> EntityType.Builder.func_220322_a(EntityParticle::new, EntityClassification.MISC)
                    .func_220321_a(0.25F, 0.25F)
                    .setUpdateInterval(1)
                    .setShouldReceiveVelocityUpdates(true)
                    .func_206830_a(
                            (new ResourceLocation("eh",
                                    "particle")).toString()));

    public static final RegistryObject<EntityType<EntityHealSpray>> HEAL_SPRAY = REGISTER.register("heal_spray",
            () -> EntityType.Builder.func_220322_a(EntityHealSpray::new, EntityClassification.MISC)
                    .func_220321_a(0.25F, 0.25F)
                    .setUpdateInterval(1)
                    .setShouldReceiveVelocityUpdates(true)
                    .func_206830_a(
                            (new ResourceLocation("eh",
                                    "heal_spray")).toString()));

    /**
     * LIGHTNING_TRAIL builds EntityTrail under "lightning_trail", with the same 0.25F, per-tick
     * settings as the other small projectiles.
     */
    public static final RegistryObject<EntityType<EntityTrail>> LIGHTNING_TRAIL = REGISTER.register("lightning_trail",
            () -> EntityType.Builder.func_220322_a(EntityTrail::new, EntityClassification.MISC)
                    .func_220321_a(0.25F, 0.25F)
                    .setUpdateInterval(1)
                    .setShouldReceiveVelocityUpdates(true)
                    .func_206830_a(
                            (new ResourceLocation("eh",
                                    "lightning_trail")).toString()));

    /**
     * Until this is called with a bus, none of the suppliers above run and every RegistryObject
     * stays empty.
     */
    public static void register(IEventBus bus) {
        REGISTER.register(bus);
    }

    /**
     * Unlike the fields, the EntityType here is built as soon as createEntity runs, outside the
     * supplier, and the supplier just hands back that instance. It uses CREATURE classification,
     * tracking range 64 and a per-tick update interval, and binds T to LivingEntity.
     */
    private static <T extends LivingEntity> RegistryObject<EntityType<T>> createEntity(String name, EntityType.IFactory<T> factory, float width, float height) {
        ResourceLocation location = new ResourceLocation("eh", name);
        EntityType<T> type = EntityType.Builder.func_220322_a(factory, EntityClassification.CREATURE).func_220321_a(width, height).setTrackingRange(64).setUpdateInterval(1)
                .func_206830_a(location.toString());

        // Registering under name puts the key at "eh:" plus name, matching the location string
        // given to func_206830_a above.
        return REGISTER.register(name, () -> type);
    }
}
