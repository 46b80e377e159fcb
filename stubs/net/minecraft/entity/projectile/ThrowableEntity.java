// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ThrowableEntity extends ProjectileEntity {
    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, World worldIn) {
        super(type, worldIn);
    }

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, double x, double y, double z, World worldIn) {
        this(type, worldIn);
        this.func_70107_b(x, y, z);
    }

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, LivingEntity livingEntityIn, World worldIn) {
        this(type, livingEntityIn.func_226277_ct_(), livingEntityIn.func_226278_cu_() + livingEntityIn.func_70047_e() - 0.1F,
                livingEntityIn.func_226281_cx_(), worldIn);
        this.func_212361_a(livingEntityIn);
    }

    /**
     * tick(): what it meets along its motion this tick (ProjectileHelper) goes to func_70227_a (onImpact); then it
     * moves by its motion, which loses 1% (20% in water) and falls by the gravity.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!this.hostMovesItself()) {
            return;
        }
        RayTraceResult result = ProjectileHelper.func_234618_a_(this, this::func_230298_a_);
        if (result.func_216346_c() != RayTraceResult.Type.MISS) {
            // The game first posts Forge's ProjectileImpactEvent and skips onImpact when it is
            // canceled, and it handles nether portal and end gateway hits itself; here every
            // non-MISS result goes straight to func_70227_a.
            this.func_70227_a(result);
        }
        Vector3d motion = this.func_213322_ci();
        double x = this.func_226277_ct_() + motion.field_72450_a;
        double y = this.func_226278_cu_() + motion.field_72448_b;
        double z = this.func_226281_cx_() + motion.field_72449_c;
        float drag = this.func_70090_H() ? 0.8F : 0.99F;
        this.func_213317_d(motion.func_186678_a(drag));
        if (!this.func_189652_ae()) {
            Vector3d m = this.func_213322_ci();
            this.func_213293_j(m.field_72450_a, m.field_72448_b - this.func_70185_h(), m.field_72449_c);
        }
        this.func_70107_b(x, y, z);
    }

    protected float func_70185_h() {
        return 0.03F;
    }
}
