// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class Explosion {
    private final World world;
    private final Entity exploder;
    private final double x;
    private final double y;
    private final double z;
    private final float size;
    private final boolean causesFire;
    private final Explosion.Mode mode;
    private final List<BlockPos> affectedBlockPositions = new ArrayList<>();

    public Explosion(World worldIn, Entity exploderIn, double xIn, double yIn, double zIn, float sizeIn, boolean causesFireIn, Explosion.Mode modeIn) {
        this.world = worldIn;
        this.exploder = exploderIn;
        this.x = xIn;
        this.y = yIn;
        this.z = zIn;
        this.size = sizeIn;
        this.causesFire = causesFireIn;
        this.mode = modeIn;
    }

    /**
     * doExplosionA(): the blocks within size (not air, water or unbreakable ones like bedrock) are marked; every
     * entity but the exploder within 2*size is hurt and pushed, the more the nearer (no cover is counted).
     */
    public void func_77278_a() {
        int r = (int) Math.ceil(this.size);
        BlockPos centre = new BlockPos(this.x, this.y, this.z);
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    BlockPos pos = centre.func_177982_a(dx, dy, dz);
                    double cx = pos.func_177958_n() + 0.5D - this.x;
                    double cy = pos.func_177956_o() + 0.5D - this.y;
                    double cz = pos.func_177952_p() + 0.5D - this.z;
                    if (cx * cx + cy * cy + cz * cz > this.size * this.size) {
                        continue;
                    }
                    BlockState state = this.world.func_180495_p(pos);
                    Material material = state.func_185904_a();
                    if (material != Material.field_151579_a && material != Material.field_151586_h
                            && state.func_185887_b(this.world, pos) >= 0.0F) {
                        this.affectedBlockPositions.add(pos);
                    }
                }
            }
        }
        float f2 = this.size * 2.0F;
        AxisAlignedBB box = new AxisAlignedBB(this.x - f2 - 1.0D, this.y - f2 - 1.0D, this.z - f2 - 1.0D,
                this.x + f2 + 1.0D, this.y + f2 + 1.0D, this.z + f2 + 1.0D);
        Vector3d centreVec = new Vector3d(this.x, this.y, this.z);
        // Minecraft posts Forge's ExplosionEvent.Detonate with this list and skips
        // explosion-immune entities; neither happens here.
        for (Entity entity : this.world.func_175674_a(this.exploder, box, null)) {
            double d12 = Math.sqrt(entity.func_213303_ch().func_72436_e(centreVec)) / f2;
            if (d12 > 1.0D) {
                continue;
            }
            double dx = entity.func_226277_ct_() - this.x;
            double dy = (entity instanceof LivingEntity ? entity.func_226278_cu_() + entity.func_70047_e() : entity.func_226278_cu_()) - this.y;
            double dz = entity.func_226281_cx_() - this.z;
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (dist == 0.0D) {
                continue;
            }
            double impact = 1.0D - d12;
            entity.func_70097_a(this.func_199591_b(), (float) ((int) ((impact * impact + impact) / 2.0D * 7.0D * f2 + 1.0D)));
            // Minecraft reduces a living entity's push by Blast Protection; here it is never
            // reduced.
            entity.func_213317_d(entity.func_213322_ci().func_72441_c(dx / dist * impact, dy / dist * impact, dz / dist * impact));
        }
    }

    /** doExplosionB(boolean): the marked blocks become air (unless the mode is NONE); smoke is counted. */
    public void func_77279_a(boolean spawnParticles) {
        if (spawnParticles) {
            // A fixed particle type whatever the size or mode; Minecraft also plays the explosion
            // sound here on the client.
            this.world.func_195594_a(ParticleTypes.field_197627_t, this.x, this.y, this.z, 1.0D, 0.0D, 0.0D);
        }
        // causesFire is never read, so no fire is lit, and broken blocks drop nothing in any mode,
        // unlike Minecraft.
        if (this.mode != Explosion.Mode.NONE) {
            for (BlockPos pos : this.affectedBlockPositions) {
                this.world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
            }
        }
    }

    /** getDamageSource() */
    public DamageSource func_199591_b() {
        return DamageSource.func_94539_a(this);
    }

    /** getExplosivePlacedBy(): the living exploder, or a projectile's living shooter, or null. */
    public LivingEntity func_94613_c() {
        // Minecraft also returns the igniter of primed TNT; there is no such case here.
        if (this.exploder instanceof LivingEntity) {
            return (LivingEntity) this.exploder;
        }
        if (this.exploder instanceof ProjectileEntity) {
            Entity shooter = ((ProjectileEntity) this.exploder).func_234616_v_();
            if (shooter instanceof LivingEntity) {
                return (LivingEntity) shooter;
            }
        }
        return null;
    }

    public enum Mode {
        NONE,
        BREAK,
        DESTROY;
    }
}
