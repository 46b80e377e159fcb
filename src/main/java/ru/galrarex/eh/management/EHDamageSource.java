/*
 * Holds three shared damage sources with no entity attached, and builds new indirect sources for
 * laser and bullet hits. Each built source reuses a shared source's id, records both the immediate
 * and the causing entity, and may be passed through func_76349_b.
 */
package ru.galrarex.eh.management;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IndirectEntityDamageSource;

public class EHDamageSource {

    /**
     * The laser and bullet ids are read from these by the cause methods below, so renaming one
     * changes the id of every built source too.
     */
    public static DamageSource lightning = new DamageSource("eh.lightning");
    public static DamageSource laser = new DamageSource("eh.laser");
    public static DamageSource bullet = new DamageSource("eh.bullet");

    /**
     * Returns a new source of the laser's id that records both entities, passed through
     * func_76349_b when isProjectile is true.
     */
    public static DamageSource causeLaserDamage(Entity immediateEntityIn, LivingEntity causingEntityIn, boolean isProjectile) {
        DamageSource damageSource = new IndirectEntityDamageSource(laser.func_76355_l(), immediateEntityIn, causingEntityIn);
        return (isProjectile) ? damageSource.func_76349_b() : damageSource;
    }

    /**
     * Same steps as causeLaserDamage but with the bullet id. Each call builds a new source, so
     * nothing here changes the shared bullet field.
     */
    public static DamageSource causeBulletDamage(Entity immediateEntityIn, LivingEntity causingEntityIn, boolean isProjectile) {
        DamageSource damageSource = new IndirectEntityDamageSource(bullet.func_76355_l(), immediateEntityIn, causingEntityIn);
        return (isProjectile) ? damageSource.func_76349_b() : damageSource;
    }

}
