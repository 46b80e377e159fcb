/*
 * Per-entity state that an ability keeps: an active flag, an attribute cost and default, previous
 * and current ticks with a maximum, a cooldown with its maximum, damage, range and distance. Each
 * getter reads the value for the given entity. Each setter pairs the new value with a boolean sync
 * argument.
 */
package ru.galrarex.eh.ability;

import net.minecraft.entity.LivingEntity;

public interface IAbilityData {
    boolean isActive(LivingEntity player);

    /**
     * Every setter in this interface has the same shape: entity, new value, then the sync flag,
     * whose effect is left to the implementation.
     */
    void setActive(LivingEntity player, boolean value, boolean sync);

    int getAttributeCost(LivingEntity player);

    void setAttributeCost(LivingEntity player, int value, boolean sync);

    int getAttributeDefault(LivingEntity player);

    void setAttributeDefault(LivingEntity player, int value, boolean sync);

    int getPrevTick(LivingEntity player);

    void setPrevTick(LivingEntity player, int value, boolean sync);

    int getCurrentTick(LivingEntity player);

    void setCurrentTick(LivingEntity player, int value, boolean sync);

    int getMaxTicks(LivingEntity player);

    void setMaxTicks(LivingEntity player, int value, boolean sync);

    int getCooldown(LivingEntity player);

    void setCooldown(LivingEntity player, int value, boolean sync);

    int getMaxCooldown(LivingEntity player);

    void setMaxCooldown(LivingEntity player, int value, boolean sync);

    float getDamage(LivingEntity player);

    void setDamage(LivingEntity player, float value, boolean sync);

    double getRange(LivingEntity player);

    void setRange(LivingEntity player, double value, boolean sync);

    double getDistance(LivingEntity player);

    void setDistance(LivingEntity player, double value, boolean sync);
}
