package ru.galrarex.eh.management;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

public class EHDamageSource {

    /**
     * Each id also forms the death message translation key for this damage type.
     */
    public static DamageSource lightning = new DamageSource("eh.lightning");
    public static DamageSource laser = new DamageSource("eh.laser");
    public static DamageSource bullet = new DamageSource("eh.bullet");

    /**
     * Always returns the shared laser source, passed through func_76349_b when b is true.
     */
    public static DamageSource causeLaserDamage(Entity immediateEntityIn, LivingEntity causingEntityIn, boolean b) {
        DamageSource damageSource = laser;
        return (b) ? damageSource.func_76349_b() : damageSource;
    }

    public static DamageSource causeBulletDamage(Entity immediateEntityIn, LivingEntity causingEntityIn, boolean b) {
        DamageSource damageSource = bullet;
        return (b) ? damageSource.func_76349_b() : damageSource;
    }

}
