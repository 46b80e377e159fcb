// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/**
 * No air loss out of water here, unlike Minecraft.
 */
public abstract class WaterMobEntity extends MobEntity {
    protected WaterMobEntity(EntityType<? extends WaterMobEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    public boolean func_70648_aU() {
        return true;
    }
}
