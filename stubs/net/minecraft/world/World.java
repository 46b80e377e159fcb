// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Map<Integer, Entity> entitiesById = new LinkedHashMap<>();
    private final List<PlayerEntity> players = new ArrayList<>();
    private final Map<Long, BlockState> blockStates = new HashMap<>();

    protected World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public boolean func_201670_d() {
        return this.field_72995_K;
    }

    public Entity func_73045_a(int id) {
        return this.entitiesById.get(id);
    }

    public List<? extends PlayerEntity> func_217369_A() {
        return this.players;
    }

    public boolean func_217376_c(Entity entityIn) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entityIn, this))) {
            return false;
        }
        this.entitiesById.put(entityIn.func_145782_y(), entityIn);
        if (entityIn instanceof PlayerEntity) {
            this.players.add((PlayerEntity) entityIn);
        }
        entityIn.onAddedToWorld();
        return true;
    }

    public List<Entity> func_175674_a(Entity entityIn, AxisAlignedBB boundingBox, Predicate<? super Entity> predicate) {
        List<Entity> list = new ArrayList<>();
        for (Entity entity : this.entitiesById.values()) {
            if (entity != entityIn && entity.func_174813_aQ().func_72326_a(boundingBox)
                    && (predicate == null || predicate.test(entity))) {
                list.add(entity);
            }
        }
        return list;
    }

    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB aabb) {
        List<T> list = new ArrayList<>();
        for (Entity entity : this.entitiesById.values()) {
            if (clazz.isInstance(entity) && !entity.func_175149_v() && entity.func_174813_aQ().func_72326_a(aabb)) {
                list.add(clazz.cast(entity));
            }
        }
        return list;
    }

    private static long key(int x, int y, int z) {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL);
    }

    private BlockState getBlockState(int x, int y, int z) {
        BlockState state = this.blockStates.get(key(x, y, z));
        if (state != null) {
            return state;
        }
        return y < 0 ? Blocks.field_150348_b.func_176223_P() : Blocks.field_150350_a.func_176223_P();
    }

    public BlockState func_180495_p(BlockPos pos) {
        return this.getBlockState(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        this.blockStates.put(key(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), state);
        return true;
    }

    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
    }

    public void func_217384_a(PlayerEntity playerIn, Entity entityIn, SoundEvent eventIn, SoundCategory categoryIn, float volume, float pitch) {
    }

    public void func_195594_a(IParticleData particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    public Explosion func_217385_a(Entity entityIn, double xIn, double yIn, double zIn, float explosionRadius, Explosion.Mode modeIn) {
        return new Explosion(this, entityIn, xIn, yIn, zIn, explosionRadius, false, modeIn);
    }

    /**
     * Steps through the blocks on the line from the start to the end; the first block that is neither air nor a
     * liquid is hit.
     */
    public BlockRayTraceResult func_217299_a(RayTraceContext context) {
        Vector3d start = context.func_222253_a();
        Vector3d end = context.func_222250_b();
        double dx = end.field_72450_a - start.field_72450_a;
        double dy = end.field_72448_b - start.field_72448_b;
        double dz = end.field_72449_c - start.field_72449_c;
        int x = (int) Math.floor(start.field_72450_a);
        int y = (int) Math.floor(start.field_72448_b);
        int z = (int) Math.floor(start.field_72449_c);
        Direction missFace = facing(-dx, -dy, -dz);
        if (isHit(this.getBlockState(x, y, z))) {
            return new BlockRayTraceResult(start, missFace, new BlockPos(x, y, z), true);
        }
        int stepX = (int) Math.signum(dx);
        int stepY = (int) Math.signum(dy);
        int stepZ = (int) Math.signum(dz);
        double tDeltaX = stepX == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dx);
        double tDeltaY = stepY == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dy);
        double tDeltaZ = stepZ == 0 ? Double.MAX_VALUE : 1.0D / Math.abs(dz);
        double tMaxX = stepX > 0 ? (x + 1 - start.field_72450_a) * tDeltaX : stepX < 0 ? (start.field_72450_a - x) * tDeltaX : Double.MAX_VALUE;
        double tMaxY = stepY > 0 ? (y + 1 - start.field_72448_b) * tDeltaY : stepY < 0 ? (start.field_72448_b - y) * tDeltaY : Double.MAX_VALUE;
        double tMaxZ = stepZ > 0 ? (z + 1 - start.field_72449_c) * tDeltaZ : stepZ < 0 ? (start.field_72449_c - z) * tDeltaZ : Double.MAX_VALUE;
        while (true) {
            double t;
            Direction face;
            if (tMaxX <= tMaxY && tMaxX <= tMaxZ) {
                t = tMaxX;
                x += stepX;
                tMaxX += tDeltaX;
                face = stepX > 0 ? Direction.WEST : Direction.EAST;
            } else if (tMaxY <= tMaxZ) {
                t = tMaxY;
                y += stepY;
                tMaxY += tDeltaY;
                face = stepY > 0 ? Direction.DOWN : Direction.UP;
            } else {
                t = tMaxZ;
                z += stepZ;
                tMaxZ += tDeltaZ;
                face = stepZ > 0 ? Direction.NORTH : Direction.SOUTH;
            }
            if (t > 1.0D) {
                break;
            }
            if (isHit(this.getBlockState(x, y, z))) {
                Vector3d hit = new Vector3d(start.field_72450_a + dx * t, start.field_72448_b + dy * t, start.field_72449_c + dz * t);
                return new BlockRayTraceResult(hit, face, new BlockPos(x, y, z), false);
            }
        }
        return BlockRayTraceResult.func_216352_a(end, missFace, new BlockPos(end.field_72450_a, end.field_72448_b, end.field_72449_c));
    }

    private static boolean isHit(BlockState state) {
        Material material = state.func_185904_a();
        return material != Material.field_151579_a && material != Material.field_151586_h;
    }

    private static Direction facing(double x, double y, double z) {
        double ax = Math.abs(x);
        double ay = Math.abs(y);
        double az = Math.abs(z);
        if (ax >= ay && ax >= az) {
            return x > 0 ? Direction.EAST : Direction.WEST;
        } else if (ay >= az) {
            return y > 0 ? Direction.UP : Direction.DOWN;
        } else {
            return z > 0 ? Direction.SOUTH : Direction.NORTH;
        }
    }
}
