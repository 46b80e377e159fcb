// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class World {
    public final boolean field_72995_K;
    /** A fixed seed, so that a run of the launcher comes out the same every time. */
    public final Random field_73012_v = new Random(0L);
    private final Map<Integer, Entity> entitiesById = new LinkedHashMap<>();
    private final List<PlayerEntity> players = new ArrayList<>();
    private final Map<Long, BlockState> blockStates = new HashMap<>();
    private final Map<String, Integer> particles = new LinkedHashMap<>();

    protected World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public boolean func_201670_d() {
        return this.field_72995_K;
    }

    // ---- entities ----

    public Entity func_73045_a(int id) {
        return this.entitiesById.get(id);
    }

    public List<? extends PlayerEntity> func_217369_A() {
        return this.players;
    }

    /**
     * addEntity(Entity): EntityJoinWorldEvent (cancel = not added); the server world prints [spawn]. A client world
     * takes entities only from the server (hostAddEntity), so there it adds nothing, as in Minecraft.
     */
    public boolean func_217376_c(Entity entityIn) {
        return !this.field_72995_K && this.hostAddEntity(entityIn);
    }

    /** Adds an entity: the host's way for both worlds (the client world's copies of server entities and its player). */
    public boolean hostAddEntity(Entity entityIn) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entityIn, this))) {
            return false;
        }
        entityIn.field_70170_p = this;
        this.entitiesById.put(entityIn.func_145782_y(), entityIn);
        if (entityIn instanceof PlayerEntity) {
            this.players.add((PlayerEntity) entityIn);
        }
        entityIn.onAddedToWorld();
        if (!this.field_72995_K && !(entityIn instanceof PlayerEntity)) {
            System.out.println(String.format(Locale.ROOT, "[spawn] %s id=%d at %.2f %.2f %.2f", entityIn.hostTypeName(),
                    entityIn.func_145782_y(), entityIn.func_226277_ct_(), entityIn.func_226278_cu_(), entityIn.func_226281_cx_()));
        }
        return true;
    }

    /** The entities of this world in the order they came (players too); a copy, safe to change the world while walking it. */
    public List<Entity> getEntities() {
        return new ArrayList<>(this.entitiesById.values());
    }

    /** Takes an entity out of this world (the loop does it for removed entities, relog and respawn for players). */
    public void removeEntity(Entity entityIn) {
        if (this.entitiesById.get(entityIn.func_145782_y()) == entityIn) {
            this.entitiesById.remove(entityIn.func_145782_y());
        }
        this.players.remove(entityIn);
        entityIn.onRemovedFromWorld();
    }

    /**
     * The launcher's summon: an entity of the registered type (e.g. "minecraft:zombie", "eh:bullet") made by its
     * factory at x y z and added; null when the type is unknown or cannot be made.
     */
    public Entity summon(String typeId, double x, double y, double z) {
        EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(typeId));
        Entity entity = type == null ? null : type.func_200721_a(this);
        if (entity == null) {
            return null;
        }
        entity.func_70107_b(x, y, z);
        entity.field_70169_q = x;
        entity.field_70167_r = y;
        entity.field_70166_s = z;
        return this.func_217376_c(entity) ? entity : null;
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

    // ---- blocks ----

    private static long key(int x, int y, int z) {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL);
    }

    private BlockState getBlockState(int x, int y, int z) {
        BlockState state = this.blockStates.get(key(x, y, z));
        if (state != null) {
            return state;
        }
        // An unset position below y=0 is always this one block and from y=0 up always air, with no
        // height limit, whereas Minecraft gives void air outside its build height.
        return y < 0 ? Blocks.field_150348_b.func_176223_P() : Blocks.field_150350_a.func_176223_P();
    }

    public BlockState func_180495_p(BlockPos pos) {
        return this.getBlockState(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return this.func_180501_a(pos, state, 3);
    }

    /** setBlockState(BlockPos, BlockState, int flags) */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored and it always returns true, with no neighbour or shape updates;
        // Minecraft returns false outside the build height or when nothing changed.
        this.blockStates.put(key(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), state);
        return true;
    }

    /** containsAnyLiquid(AxisAlignedBB): a water block meets the box. */
    public boolean func_72953_d(AxisAlignedBB bb) {
        for (int x = floor(bb.field_72340_a); x < ceil(bb.field_72336_d); x++) {
            for (int y = floor(bb.field_72338_b); y < ceil(bb.field_72337_e); y++) {
                for (int z = floor(bb.field_72339_c); z < ceil(bb.field_72334_f); z++) {
                    // Only water counts here; Minecraft's check also finds lava and any other
                    // non-empty fluid.
                    if (this.getBlockState(x, y, z).func_185904_a() == Material.field_151586_h) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * How far a box may move along one axis (0 x, 1 y, 2 z) by d before a solid block (stone, bedrock, obsidian)
     * stops it. Blocks the box already overlaps do not stop it.
     */
    public double hostClip(AxisAlignedBB box, int axis, double d) {
        if (Math.abs(d) < 1.0E-7D) {
            return 0.0D;
        }
        double[] min = {box.field_72340_a, box.field_72338_b, box.field_72339_c};
        double[] max = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
        int[] from = new int[3];
        int[] to = new int[3];
        for (int i = 0; i < 3; i++) {
            double lo = min[i];
            double hi = max[i];
            if (i == axis) {
                lo = Math.min(lo, lo + d);
                hi = Math.max(hi, hi + d);
            }
            from[i] = floor(lo + 1.0E-7D);
            to[i] = ceil(hi - 1.0E-7D);
        }
        for (int x = from[0]; x < to[0]; x++) {
            for (int y = from[1]; y < to[1]; y++) {
                for (int z = from[2]; z < to[2]; z++) {
                    if (!this.getBlockState(x, y, z).func_185904_a().func_76220_a()) {
                        continue;
                    }
                    int[] b = {x, y, z};
                    boolean across = true;
                    for (int i = 0; i < 3; i++) {
                        if (i != axis && !(b[i] < max[i] - 1.0E-7D && b[i] + 1 > min[i] + 1.0E-7D)) {
                            across = false;
                        }
                    }
                    if (!across) {
                        continue;
                    }
                    if (d > 0.0D && b[axis] >= max[axis] - 1.0E-7D) {
                        d = Math.min(d, b[axis] - max[axis]);
                    } else if (d < 0.0D && b[axis] + 1 <= min[axis] + 1.0E-7D) {
                        d = Math.max(d, b[axis] + 1 - min[axis]);
                    }
                }
            }
        }
        return d;
    }

    private static int floor(double v) {
        return (int) Math.floor(v);
    }

    private static int ceil(double v) {
        return (int) Math.ceil(v);
    }

    // ---- sounds and particles ----

    /** playSound(PlayerEntity, BlockPos, ...): at the block's centre. */
    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
        // Category, volume and pitch are ignored, so there is no hearing range; Minecraft's server
        // sends the sound only to players within range.
        this.hostPlaySound(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, soundIn);
    }

    /** playMovingSound(PlayerEntity, Entity, ...): at the entity. */
    public void func_217384_a(PlayerEntity playerIn, Entity entityIn, SoundEvent eventIn, SoundCategory categoryIn, float volume, float pitch) {
        this.hostPlaySound(playerIn, entityIn.func_226277_ct_(), entityIn.func_226278_cu_(), entityIn.func_226281_cx_(), eventIn);
    }

    /**
     * The server plays a sound for everyone but the given player and prints [sound]; a client world plays it only
     * for the player who made it (a null player hears nothing there), printed with "(client)".
     */
    private void hostPlaySound(PlayerEntity player, double x, double y, double z, SoundEvent sound) {
        if (sound == null) {
            return;
        }
        if (!this.field_72995_K) {
            System.out.println(String.format(Locale.ROOT, "[sound] %s at %.2f %.2f %.2f", sound.func_187503_a(), x, y, z));
        } else if (player != null) {
            System.out.println(String.format(Locale.ROOT, "[sound] %s at %.2f %.2f %.2f (client)", sound.func_187503_a(), x, y, z));
        }
    }

    /** addParticle(...): counted by type. */
    public void func_195594_a(IParticleData particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // Counted on both sides; in Minecraft a server world's addParticle does nothing and only
        // the client shows particles.
        this.particles.merge(String.valueOf(particleData.func_197554_b()), 1, Integer::sum);
    }

    // ---- explosions ----

    /** createExplosion(Entity, x, y, z, size, Mode): damages and pushes entities, breaks blocks, prints [explode]. */
    public Explosion func_217385_a(Entity entityIn, double xIn, double yIn, double zIn, float explosionRadius, Explosion.Mode modeIn) {
        return this.func_217398_a(entityIn, xIn, yIn, zIn, explosionRadius, false, modeIn);
    }

    /** createExplosion(Entity, x, y, z, size, causesFire, Mode) */
    public Explosion func_217398_a(Entity entityIn, double xIn, double yIn, double zIn, float explosionRadius, boolean causesFire, Explosion.Mode modeIn) {
        Explosion explosion = new Explosion(this, entityIn, xIn, yIn, zIn, explosionRadius, causesFire, modeIn);
        if (!this.field_72995_K) {
            System.out.println(String.format(Locale.ROOT, "[explode] at %.2f %.2f %.2f size=%.2f", xIn, yIn, zIn, explosionRadius));
        }
        // No ExplosionEvent.Start is posted, so nothing can cancel it, and both sides run the same
        // steps; Minecraft's server world passes false for particles, clears the block list in
        // NONE mode and sends an explosion packet to nearby players.
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }

    // ---- ray traces ----

    /**
     * Steps through the blocks on the line from the start to the end; the first solid block (or water, when the
     * fluid mode asks for fluids) is hit.
     */
    public BlockRayTraceResult func_217299_a(RayTraceContext context) {
        Vector3d start = context.func_222253_a();
        Vector3d end = context.func_222250_b();
        // Only the fluid mode is read; the block mode is ignored and every non-air block counts as
        // a full cube, where Minecraft tests each block's collision or outline shape.
        boolean fluids = context.getFluidMode() != RayTraceContext.FluidMode.NONE;
        double dx = end.field_72450_a - start.field_72450_a;
        double dy = end.field_72448_b - start.field_72448_b;
        double dz = end.field_72449_c - start.field_72449_c;
        int x = (int) Math.floor(start.field_72450_a);
        int y = (int) Math.floor(start.field_72448_b);
        int z = (int) Math.floor(start.field_72449_c);
        Direction missFace = facing(-dx, -dy, -dz);
        if (isHit(this.getBlockState(x, y, z), fluids)) {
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
            if (isHit(this.getBlockState(x, y, z), fluids)) {
                Vector3d hit = new Vector3d(start.field_72450_a + dx * t, start.field_72448_b + dy * t, start.field_72449_c + dz * t);
                return new BlockRayTraceResult(hit, face, new BlockPos(x, y, z), false);
            }
        }
        return BlockRayTraceResult.func_216352_a(end, missFace, new BlockPos(end.field_72450_a, end.field_72448_b, end.field_72449_c));
    }

    private static boolean isHit(BlockState state, boolean fluids) {
        Material material = state.func_185904_a();
        return material != Material.field_151579_a && (fluids || material != Material.field_151586_h);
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
