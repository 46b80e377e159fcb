// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.projectile;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
    private UUID field_234609_b_;
    private int field_234610_c_;
    /** leftOwner: it has been clear of its shooter once, so it may hit the shooter from now on. */
    private boolean field_234611_d_;

    ProjectileEntity(EntityType<? extends ProjectileEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public void func_212361_a(Entity entityIn) {
        if (entityIn != null) {
            this.field_234609_b_ = entityIn.func_110124_au();
            this.field_234610_c_ = entityIn.func_145782_y();
        }
    }

    public Entity func_234616_v_() {
        // The owner is looked up only by network id here; the game, on a server world, looks it up
        // by the stored UUID first.
        return this.field_234610_c_ != 0 ? this.field_70170_p.func_73045_a(this.field_234610_c_) : null;
    }

    /** tick(): notes when it has left its shooter, then the entity's base tick. */
    @Override
    public void func_70071_h_() {
        if (!this.field_234611_d_) {
            this.field_234611_d_ = this.func_234615_h_();
        }
        super.func_70071_h_();
    }

    /** checkLeftOwner(): no longer touching the shooter (the box, stretched by the motion and grown by 1). */
    private boolean func_234615_h_() {
        Entity owner = this.func_234616_v_();
        if (owner != null) {
            for (Entity entity : this.field_70170_p.func_175674_a(this, this.func_174813_aQ().func_216361_a(this.func_213322_ci()).func_186662_g(1.0D),
                    e -> !e.func_175149_v() && e.func_70067_L())) {
                // The game compares lowest riding entities here, so still touching the shooter's
                // mount also counts; this stub matches the owner alone.
                if (entity == owner) {
                    return false;
                }
            }
        }
        return true;
    }

    /** canHitEntity(Entity): alive, can be hit, and not its shooter before it has left it. */
    protected boolean func_230298_a_(Entity entity) {
        if (!entity.func_175149_v() && entity.func_70089_S() && entity.func_70067_L()) {
            Entity owner = this.func_234616_v_();
            // The game uses isRidingSameEntity here, so entities that share the shooter's mount
            // are also spared until it has left.
            return owner == null || this.field_234611_d_ || entity != owner;
        }
        return false;
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        Vector3d vector3d = (new Vector3d(x, y, z)).func_72432_b()
                .func_72441_c(this.field_70146_Z.nextGaussian() * 0.0075F * inaccuracy,
                        this.field_70146_Z.nextGaussian() * 0.0075F * inaccuracy,
                        this.field_70146_Z.nextGaussian() * 0.0075F * inaccuracy)
                .func_186678_a(velocity);
        this.func_213317_d(vector3d);
        double f = Math.sqrt(vector3d.field_72450_a * vector3d.field_72450_a + vector3d.field_72449_c * vector3d.field_72449_c);
        this.field_70177_z = (float) (Math.atan2(vector3d.field_72450_a, vector3d.field_72449_c) * (180.0D / Math.PI));
        this.field_70125_A = (float) (Math.atan2(vector3d.field_72448_b, f) * (180.0D / Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double rad = Math.PI / 180.0D;
        double f = -Math.sin(yaw * rad) * Math.cos(pitch * rad);
        double f1 = -Math.sin((pitch + pitchOffset) * rad);
        double f2 = Math.cos(yaw * rad) * Math.cos(pitch * rad);
        this.func_70186_c(f, f1, f2, velocity, inaccuracy);
        Vector3d shooterMotion = shooter.func_213322_ci();
        this.func_213317_d(this.func_213322_ci().func_72441_c(shooterMotion.field_72450_a,
                shooter.func_233570_aj_() ? 0.0D : shooterMotion.field_72448_b, shooterMotion.field_72449_c));
    }

    protected void func_70227_a(RayTraceResult result) {
        RayTraceResult.Type type = result.func_216346_c();
        if (type == RayTraceResult.Type.ENTITY) {
            this.func_213868_a((EntityRayTraceResult) result);
        } else if (type == RayTraceResult.Type.BLOCK) {
            this.func_230299_a_((BlockRayTraceResult) result);
        }
    }

    protected void func_213868_a(EntityRayTraceResult result) {
    }

    /**
     * Empty here; the game passes a block hit on to the block's onProjectileCollision.
     */
    protected void func_230299_a_(BlockRayTraceResult result) {
    }
}
