// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.Explosion;

public class DamageSource {
    /** IN_FIRE */
    public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
    /** ON_FIRE */
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76361_j();

    /** FALL */
    public static final DamageSource field_76379_h = new DamageSource("fall");
    /** DROWN */
    public static final DamageSource field_76369_e = new DamageSource("drown");
    /** OUT_OF_WORLD */
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld");

    /** damageType: also the death message key "death.attack." + damageType. */
    public final String field_76373_n;
    /**
     * Only these three flags exist here; the real class also marks onFire, fall, drown and
     * outOfWorld damage as bypassing armor, so those constants carry fewer flags than the real
     * ones.
     */
    private boolean projectile;
    private boolean fireDamage;
    private boolean explosion;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    /** causeMobDamage(LivingEntity) */
    public static DamageSource func_76358_a(LivingEntity mob) {
        return new EntityDamageSource("mob", mob);
    }

    /** causePlayerDamage(PlayerEntity) */
    public static DamageSource func_76365_a(PlayerEntity player) {
        return new EntityDamageSource("player", player);
    }

    /** causeTridentDamage(Entity, Entity) */
    public static DamageSource func_203096_a(Entity source, Entity indirectEntity) {
        return new IndirectEntityDamageSource("trident", source, indirectEntity).func_76349_b();
    }

    /** causeExplosionDamage(LivingEntity) */
    public static DamageSource func_188405_b(LivingEntity entity) {
        // No difficulty scaling is set here; the real method marks both results as scaled by
        // difficulty as well as explosive.
        return entity != null ? new EntityDamageSource("explosion.player", entity).func_94540_d()
                : new DamageSource("explosion").func_94540_d();
    }

    /** causeExplosionDamage(Explosion): from whoever set it off, if anyone. */
    public static DamageSource func_94539_a(Explosion explosion) {
        return func_188405_b(explosion != null ? explosion.func_94613_c() : null);
    }

    /** setProjectile() */
    public DamageSource func_76349_b() {
        this.projectile = true;
        return this;
    }

    /** setExplosion() */
    public DamageSource func_94540_d() {
        this.explosion = true;
        return this;
    }

    /** isFireDamage() */
    public boolean func_76347_k() {
        return this.fireDamage;
    }

    /** setFireDamage() */
    protected DamageSource func_76361_j() {
        this.fireDamage = true;
        return this;
    }

    /** getDamageType() */
    public String func_76355_l() {
        return this.field_76373_n;
    }

    /** getImmediateSource(): the entity that hit (the projectile for a projectile), or null. */
    public Entity func_76364_f() {
        return this.func_76346_g();
    }

    /** getTrueSource(): the entity responsible (the shooter for a projectile), or null. */
    public Entity func_76346_g() {
        return null;
    }

    @Override
    public String toString() {
        return "DamageSource (" + this.field_76373_n + ")";
    }
}
