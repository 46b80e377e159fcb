// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.passive.fish;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** The fish: 3 health; in water it swims where its motion takes it, losing a tenth of it each tick, and does not sink. */
public class CodEntity extends WaterMobEntity {
    public CodEntity(EntityType<? extends CodEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void hostDefaultAttributes() {
        this.func_110148_a(Attributes.field_233818_a_).func_111128_a(3.0D);
    }

    /** travel(Vector3d): in water as a fish (AbstractFishEntity), out of it as any living thing. */
    @Override
    public void func_213352_e(Vector3d travelVector) {
        // Minecraft's fish also sink 0.005 a tick in water while they have no attack target, and
        // flop about on land.
        if (this.func_70090_H()) {
            this.func_213309_a(0.01F, travelVector);
            this.func_213315_a(MoverType.SELF, this.func_213322_ci());
            this.func_213317_d(this.func_213322_ci().func_186678_a(0.9D));
        } else {
            super.func_213352_e(travelVector);
        }
    }
}
