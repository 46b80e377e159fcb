// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
    protected boolean field_70254_i;
    private int timeInGround;
    public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World worldIn) {
        super(type, worldIn);
    }

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World worldIn) {
        this(type, worldIn);
        this.func_70107_b(x, y, z);
    }

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World worldIn) {
        this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1F, shooter.func_226281_cx_(), worldIn);
        this.func_212361_a(shooter);
        if (shooter instanceof PlayerEntity) {
            this.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
        }
    }

    /**
     * tick(): stuck in a block it only counts its time there; flying, the first block or entity (ProjectileHelper,
     * filter func_230298_a_) on its way this tick goes to func_70227_a (onImpact), unless noClip; then it moves by
     * its motion, which loses 1% (40% in water) and falls 0.05.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!this.hostMovesItself()) {
            return;
        }
        boolean noClip = this.field_70145_X;
        // Never leaves or despawns here; Minecraft frees the arrow when its block is gone and
        // removes it after 1200 ticks in the ground.
        if (this.field_70254_i && !noClip) {
            ++this.timeInGround;
            return;
        }
        this.timeInGround = 0;
        Vector3d start = this.func_213303_ch();
        Vector3d end = start.func_178787_e(this.func_213322_ci());
        RayTraceResult result = this.field_70170_p.func_217299_a(new RayTraceContext(start, end, RayTraceContext.BlockMode.COLLIDER,
                RayTraceContext.FluidMode.NONE, this));
        if (result.func_216346_c() != RayTraceResult.Type.MISS) {
            end = result.func_216347_e();
        }
        EntityRayTraceResult entityResult = ProjectileHelper.func_221271_a(this.field_70170_p, this, start, end,
                this.func_174813_aQ().func_216361_a(this.func_213322_ci()).func_186662_g(1.0D), this::func_230298_a_);
        if (entityResult != null) {
            result = entityResult;
        }
        if (result.func_216346_c() != RayTraceResult.Type.MISS && !noClip) {
            this.func_70227_a(result);
            this.field_70160_al = true;
        }
        Vector3d motion = this.func_213322_ci();
        double x = this.func_226277_ct_() + motion.field_72450_a;
        double y = this.func_226278_cu_() + motion.field_72448_b;
        double z = this.func_226281_cx_() + motion.field_72449_c;
        float drag = this.func_70090_H() ? 0.6F : 0.99F;
        this.func_213317_d(motion.func_186678_a(drag));
        if (!this.func_189652_ae() && !noClip) {
            Vector3d m = this.func_213322_ci();
            this.func_213293_j(m.field_72450_a, m.field_72448_b - 0.05F, m.field_72449_c);
        }
        this.func_70107_b(x, y, z);
    }

    /** onBlockHit: stuck in the block, just in front of the point it hit. */
    @Override
    protected void func_230299_a_(BlockRayTraceResult result) {
        // Minecraft here also plays the hit sound, sets a shake and clears the critical flag; this
        // stub does none.
        super.func_230299_a_(result);
        Vector3d toHit = result.func_216347_e().func_178786_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
        this.func_213317_d(toHit);
        Vector3d back = toHit.func_72432_b().func_186678_a(0.05F);
        this.func_70107_b(this.func_226277_ct_() - back.field_72450_a, this.func_226278_cu_() - back.field_72448_b, this.func_226281_cx_() - back.field_72449_c);
        this.field_70254_i = true;
    }

    @Override
    public void func_70100_b_(PlayerEntity entityIn) {
        if (!this.field_70170_p.field_72995_K && (this.field_70254_i || this.field_70145_X)) {
            // CREATIVE_ONLY never allows pickup here, where Minecraft allows it to a creative
            // player, and there is no wait for the shake to end.
            boolean flag = this.field_70251_a == AbstractArrowEntity.PickupStatus.ALLOWED
                    || this.field_70145_X && this.func_234616_v_() != null && this.func_234616_v_().func_110124_au().equals(entityIn.func_110124_au());
            if (this.field_70251_a == AbstractArrowEntity.PickupStatus.ALLOWED && !entityIn.field_71071_by.func_70441_a(this.func_184550_j())) {
                flag = false;
            }
            if (flag) {
                this.func_70106_y();
            }
        }
    }

    protected abstract ItemStack func_184550_j();

    public enum PickupStatus {
        DISALLOWED,
        ALLOWED,
        CREATIVE_ONLY;
    }
}
