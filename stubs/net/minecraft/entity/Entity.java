// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.FloatNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity implements ICapabilityProvider {
    private static final AtomicInteger NEXT_ENTITY_ID = new AtomicInteger();

    private final EntityType<?> type;
    private int entityId = NEXT_ENTITY_ID.incrementAndGet();
    public World field_70170_p;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    private Vector3d positionVec = Vector3d.field_186680_a;
    private Vector3d motion = Vector3d.field_186680_a;
    private Vector3d packetCoordinates = Vector3d.field_186680_a;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    private AxisAlignedBB boundingBox;
    protected boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70124_G;
    public boolean field_70128_L;
    public float field_70143_R;
    public boolean field_70145_X;
    /** Seeded with the entity id, so that a run of the launcher comes out the same every time. */
    protected final Random field_70146_Z = new Random(this.entityId);
    public int field_70173_aa;
    private int fire = -1;
    protected boolean field_70171_ac;
    /** hurtResistantTime: ticks left of the frames in which a hit only counts above the last one. */
    public int field_70172_ad;
    protected boolean firstUpdate = true;
    public boolean field_70160_al;
    protected UUID field_96093_i = UUID.randomUUID();
    private EntitySize size;
    private float eyeHeight;
    private Pose pose = Pose.STANDING;
    private boolean sprinting;
    private boolean sneaking;
    private boolean swimming;
    private boolean noGravity;
    private boolean eyesInWater;
    private int air = 300;
    private CompoundNBT persistentData;
    private boolean isAddedToWorld;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

    public Entity(EntityType<?> entityTypeIn, World worldIn) {
        this.type = entityTypeIn;
        this.field_70170_p = worldIn;
        this.size = entityTypeIn.func_220334_j();
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        EntityEvent.Size sizeEvent = new EntityEvent.Size(this, Pose.STANDING, this.size, this.size,
                this.func_213316_a(Pose.STANDING, this.size), this.func_213316_a(Pose.STANDING, this.size));
        // Forge also posts EntityEvent.EntityConstructing from this constructor; this stub posts
        // only the size and capability events.
        MinecraftForge.EVENT_BUS.post(sizeEvent);
        this.size = sizeEvent.getNewSize();
        this.eyeHeight = sizeEvent.getNewEyeHeight();
        this.func_174826_a(this.size.func_242285_a(0.0D, 0.0D, 0.0D));
        this.gatherCapabilities();
    }

    private void gatherCapabilities() {
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        this.capabilities.putAll(event.getCapabilities());
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : this.capabilities.values()) {
            LazyOptional<T> result = provider.getCapability(cap, side);
            if (result.isPresent()) {
                return result;
            }
        }
        return LazyOptional.empty();
    }

    public Entity getEntity() {
        return this;
    }

    public final boolean isAddedToWorld() {
        return this.isAddedToWorld;
    }

    public void onAddedToWorld() {
        this.isAddedToWorld = true;
    }

    public void onRemovedFromWorld() {
        this.isAddedToWorld = false;
    }

    public abstract IPacket<?> func_213297_N();

    public EntityType<?> func_200600_R() {
        return this.type;
    }

    public int func_145782_y() {
        return this.entityId;
    }

    /** setEntityId(int): the client's copy takes its server entity's id. */
    public void func_145769_d(int id) {
        this.entityId = id;
    }

    public UUID func_110124_au() {
        return this.field_96093_i;
    }

    /** setUniqueId(UUID) */
    public void func_184221_a(UUID uniqueIdIn) {
        this.field_96093_i = uniqueIdIn;
    }

    /** getName(): the type's name (players: their own). */
    public ITextComponent func_200200_C_() {
        // Plain registry-name text, where the game gives a custom name when one is set, else the
        // type's translated name.
        return new StringTextComponent(this.hostTypeName());
    }

    public void func_70106_y() {
        // Only the flag is set; Forge's remove also invalidates the capabilities, which
        // getCapability here keeps answering.
        this.field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !this.field_70128_L;
    }

    public boolean func_175149_v() {
        return false;
    }

    public boolean func_70067_L() {
        return false;
    }

    // ---- ticking ----

    /**
     * Whether this entity moves itself in its tick. Entities of the server world do; in the client world only the
     * client player does, the others follow their server twin.
     */
    protected boolean hostMovesItself() {
        return this.field_70170_p == null || !this.field_70170_p.field_72995_K;
    }

    /** tick(): the age goes up (as the world's entity update does just before), then the base tick. */
    public void func_70071_h_() {
        ++this.field_70173_aa;
        this.func_70030_z();
    }

    /** baseTick() */
    public void func_70030_z() {
        this.field_70169_q = this.func_226277_ct_();
        this.field_70167_r = this.func_226278_cu_();
        this.field_70166_s = this.func_226281_cx_();
        this.field_70127_C = this.field_70125_A;
        this.field_70126_B = this.field_70177_z;
        // The game's base tick also handles portals, lava damage and void damage below y -64; this
        // stub does none of them.
        this.func_233566_aG_();
        this.updateEyesInWater();
        this.updateSwimming();
        if (this.field_70170_p != null && this.field_70170_p.field_72995_K) {
            this.func_70066_B();
        } else if (this.fire > 0) {
            if (this.fire % 20 == 0) {
                this.func_70097_a(DamageSource.field_76370_b, 1.0F);
            }
            --this.fire;
        }
        this.firstUpdate = false;
    }

    // ---- water and fire ----

    /** updateInWaterStateAndDoFluidPushing(): in water when the box (a hair smaller) touches a water block. */
    protected boolean func_233566_aG_() {
        AxisAlignedBB box = this.func_174813_aQ();
        // This only asks the world whether the shrunk box touches water; the game also pushes the
        // entity along flowing water and splashes on entry.
        boolean wet = this.field_70170_p != null && this.field_70170_p.func_72953_d(new AxisAlignedBB(
                box.field_72340_a + 0.001D, box.field_72338_b + 0.001D, box.field_72339_c + 0.001D,
                box.field_72336_d - 0.001D, box.field_72337_e - 0.001D, box.field_72334_f - 0.001D));
        if (wet) {
            this.field_70143_R = 0.0F;
            this.field_70171_ac = true;
            this.func_70066_B();
        } else {
            this.field_70171_ac = false;
        }
        return this.field_70171_ac;
    }

    private void updateEyesInWater() {
        BlockPos eyes = new BlockPos(this.func_226277_ct_(), this.func_226278_cu_() + this.eyeHeight - 0.11111111F, this.func_226281_cx_());
        // This compares the block's material, where the game checks the fluid at the eyes against
        // its surface height, so waterlogged blocks count there but not here.
        this.eyesInWater = this.field_70170_p != null && this.field_70170_p.func_180495_p(eyes).func_185904_a() == Material.field_151586_h;
    }

    /** updateSwimming(): swimming while sprinting in water with the eyes under, and on as long as sprinting in water. */
    private void updateSwimming() {
        if (this.swimming) {
            this.swimming = this.sprinting && this.field_70171_ac;
        } else {
            this.swimming = this.sprinting && this.eyesInWater;
        }
    }

    public boolean func_70090_H() {
        return this.field_70171_ac;
    }

    /** The eyes are in a water block. */
    public boolean isEyesInWater() {
        return this.eyesInWater;
    }

    public boolean func_203007_ba() {
        return this.swimming;
    }

    public boolean func_180799_ab() {
        // Always false here; the game reports true while the entity touches lava.
        return false;
    }

    public void func_70015_d(int seconds) {
        // There is no fire protection reduction for living entities, which the game applies before
        // comparing.
        int ticks = seconds * 20;
        if (this.fire < ticks) {
            this.fire = ticks;
        }
    }

    /** extinguish() */
    public void func_70066_B() {
        this.fire = 0;
    }

    // ---- damage and contacts ----

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_70100_b_(PlayerEntity entityIn) {
    }

    public void func_145747_a(ITextComponent component, UUID senderUUID) {
    }

    // ---- position and movement ----

    public double func_226277_ct_() {
        return this.positionVec.field_72450_a;
    }

    public double func_226278_cu_() {
        return this.positionVec.field_72448_b;
    }

    public double func_226281_cx_() {
        return this.positionVec.field_72449_c;
    }

    public final Vector3d func_213303_ch() {
        return this.positionVec;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
    }

    public void func_70107_b(double x, double y, double z) {
        this.positionVec = new Vector3d(x, y, z);
        this.func_174826_a(this.size.func_242285_a(x, y, z));
    }

    public void func_213312_b(double x, double y, double z) {
        this.packetCoordinates = new Vector3d(x, y, z);
    }

    public Vector3d func_213322_ci() {
        return this.motion;
    }

    public void func_213317_d(Vector3d motionIn) {
        this.motion = motionIn;
    }

    public void func_213293_j(double x, double y, double z) {
        this.func_213317_d(new Vector3d(x, y, z));
    }

    /** moveRelative(float, Vector3d): adds the input, turned by the yaw and scaled, to the motion. */
    public void func_213309_a(float friction, Vector3d relative) {
        double lengthSq = relative.func_189985_c();
        if (lengthSq < 1.0E-7D) {
            return;
        }
        Vector3d v = (lengthSq > 1.0D ? relative.func_72432_b() : relative).func_186678_a(friction);
        // The trig here is double precision, where the game uses its float sine table, so results
        // match only to float precision.
        double sin = Math.sin(this.field_70177_z * (Math.PI / 180.0D));
        double cos = Math.cos(this.field_70177_z * (Math.PI / 180.0D));
        this.func_213317_d(this.motion.func_72441_c(v.field_72450_a * cos - v.field_72449_c * sin, v.field_72448_b,
                v.field_72449_c * cos + v.field_72450_a * sin));
    }

    /**
     * move(MoverType, Vector3d): moves by the vector, stopped axis by axis by solid blocks (y first, then the larger
     * of x and z); noClip passes through. Sets collidedHorizontally/Vertically and onGround, counts the fall, and
     * zeroes the motion along a blocked axis.
     */
    public void func_213315_a(MoverType typeIn, Vector3d pos) {
        if (this.field_70145_X) {
            this.func_174826_a(this.func_174813_aQ().func_191194_a(pos));
            this.resetPositionToBB();
            return;
        }
        // The game's move also steps up onto low blocks, backs a sneaking player off edges and
        // applies web or soul sand slowdowns; none of that happens here.
        Vector3d allowed = this.collide(pos);
        if (allowed.func_189985_c() > 1.0E-7D) {
            this.func_174826_a(this.func_174813_aQ().func_191194_a(allowed));
            this.resetPositionToBB();
        }
        this.field_70123_F = Math.abs(pos.field_72450_a - allowed.field_72450_a) >= 1.0E-5D
                || Math.abs(pos.field_72449_c - allowed.field_72449_c) >= 1.0E-5D;
        this.field_70124_G = pos.field_72448_b != allowed.field_72448_b;
        this.field_70122_E = this.field_70124_G && pos.field_72448_b < 0.0D;
        BlockPos below = new BlockPos(this.func_226277_ct_(), this.func_226278_cu_() - 0.2D, this.func_226281_cx_());
        this.func_184231_a(allowed.field_72448_b, this.field_70122_E, this.field_70170_p == null ? null : this.field_70170_p.func_180495_p(below), below);
        Vector3d m = this.motion;
        double mx = pos.field_72450_a != allowed.field_72450_a ? 0.0D : m.field_72450_a;
        // A blocked fall always loses its vertical motion here; the game lets the block below land
        // the entity, so slime blocks and beds bounce it.
        double my = pos.field_72448_b != allowed.field_72448_b ? 0.0D : m.field_72448_b;
        double mz = pos.field_72449_c != allowed.field_72449_c ? 0.0D : m.field_72449_c;
        this.func_213293_j(mx, my, mz);
    }

    private Vector3d collide(Vector3d vec) {
        World world = this.field_70170_p;
        if (world == null || vec.func_189985_c() == 0.0D) {
            return vec;
        }
        AxisAlignedBB box = this.func_174813_aQ();
        double dy = world.hostClip(box, 1, vec.field_72448_b);
        box = box.func_72317_d(0.0D, dy, 0.0D);
        double dx;
        double dz;
        if (Math.abs(vec.field_72450_a) < Math.abs(vec.field_72449_c)) {
            dz = world.hostClip(box, 2, vec.field_72449_c);
            box = box.func_72317_d(0.0D, 0.0D, dz);
            dx = world.hostClip(box, 0, vec.field_72450_a);
        } else {
            dx = world.hostClip(box, 0, vec.field_72450_a);
            box = box.func_72317_d(dx, 0.0D, 0.0D);
            dz = world.hostClip(box, 2, vec.field_72449_c);
        }
        return new Vector3d(dx, dy, dz);
    }

    private void resetPositionToBB() {
        AxisAlignedBB box = this.func_174813_aQ();
        this.positionVec = new Vector3d((box.field_72340_a + box.field_72336_d) / 2.0D, box.field_72338_b, (box.field_72339_c + box.field_72334_f) / 2.0D);
    }

    /** updateFallState(double, boolean, BlockState, BlockPos): counts the fall, lands it on the ground. */
    protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
        if (onGroundIn) {
            if (this.field_70143_R > 0.0F) {
                // This calls the fall with multiplier 1 directly, where the game goes through the
                // block below, so hay bales and slime blocks change the damage.
                this.func_225503_b_(this.field_70143_R, 1.0F);
            }
            this.field_70143_R = 0.0F;
        } else if (y < 0.0D) {
            this.field_70143_R = (float) (this.field_70143_R - y);
        }
    }

    /** onLivingFall(float distance, float damageMultiplier) */
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    public final AxisAlignedBB func_174813_aQ() {
        return this.boundingBox;
    }

    public void func_174826_a(AxisAlignedBB bb) {
        this.boundingBox = bb;
    }

    public boolean func_233570_aj_() {
        return this.field_70122_E;
    }

    /** setOnGround(boolean) */
    public void func_230245_c_(boolean grounded) {
        this.field_70122_E = grounded;
    }

    public boolean func_70051_ag() {
        return this.sprinting;
    }

    public void func_70031_b(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean func_225608_bj_() {
        return this.sneaking;
    }

    public void func_226284_e_(boolean keyDownIn) {
        this.sneaking = keyDownIn;
    }

    public boolean func_189652_ae() {
        return this.noGravity;
    }

    public void func_189654_d(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public int func_205010_bg() {
        return 300;
    }

    /** getAir() */
    public int func_70086_ai() {
        return this.air;
    }

    public void func_70050_g(int air) {
        this.air = air;
    }

    // ---- size and pose ----

    public Pose func_213283_Z() {
        return this.pose;
    }

    public void func_213301_b(Pose poseIn) {
        if (this.pose != poseIn) {
            this.pose = poseIn;
            this.func_213323_x_();
        }
    }

    public EntitySize func_213305_a(Pose poseIn) {
        return this.type.func_220334_j();
    }

    protected float func_213316_a(Pose poseIn, EntitySize sizeIn) {
        return sizeIn.field_220316_b * 0.85F;
    }

    /** recalculateSize(): EntityEvent.Size may change the new size and eye height; the box follows. */
    public void func_213323_x_() {
        EntitySize oldSize = this.size;
        Pose pose = this.func_213283_Z();
        EntitySize newSize = this.func_213305_a(pose);
        EntityEvent.Size sizeEvent = new EntityEvent.Size(this, pose, oldSize, newSize, this.eyeHeight, this.func_213316_a(pose, newSize));
        MinecraftForge.EVENT_BUS.post(sizeEvent);
        this.size = sizeEvent.getNewSize();
        this.eyeHeight = sizeEvent.getNewEyeHeight();
        // The box is always recentred on the position; the game keeps the box's min corner when
        // the entity grows and then tries to move it back by the growth.
        this.func_174826_a(this.size.func_242285_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_()));
    }

    public final float func_213311_cf() {
        return this.size.field_220315_a;
    }

    public final float func_213302_cg() {
        return this.size.field_220316_b;
    }

    public final float func_70047_e() {
        return this.eyeHeight;
    }

    // ---- looking ----

    public final Vector3d func_174824_e(float partialTicks) {
        if (partialTicks == 1.0F) {
            return new Vector3d(this.func_226277_ct_(), this.func_226278_cu_() + this.eyeHeight, this.func_226281_cx_());
        }
        double x = this.field_70169_q + (this.func_226277_ct_() - this.field_70169_q) * partialTicks;
        double y = this.field_70167_r + (this.func_226278_cu_() - this.field_70167_r) * partialTicks + this.eyeHeight;
        double z = this.field_70166_s + (this.func_226281_cx_() - this.field_70166_s) * partialTicks;
        return new Vector3d(x, y, z);
    }

    public float func_195050_f(float partialTicks) {
        return partialTicks == 1.0F ? this.field_70125_A : this.field_70127_C + (this.field_70125_A - this.field_70127_C) * partialTicks;
    }

    public float func_195046_g(float partialTicks) {
        return partialTicks == 1.0F ? this.field_70177_z : this.field_70126_B + (this.field_70177_z - this.field_70126_B) * partialTicks;
    }

    protected final Vector3d func_174806_f(float pitch, float yaw) {
        double f = pitch * (Math.PI / 180.0D);
        double f1 = -yaw * (Math.PI / 180.0D);
        double f2 = Math.cos(f1);
        double f3 = Math.sin(f1);
        double f4 = Math.cos(f);
        double f5 = Math.sin(f);
        return new Vector3d(f3 * f4, -f5, f2 * f4);
    }

    public Vector3d func_70040_Z() {
        return this.func_70676_i(1.0F);
    }

    public Vector3d func_70676_i(float partialTicks) {
        return this.func_174806_f(this.func_195050_f(partialTicks), this.func_195046_g(partialTicks));
    }

    public final Vector3d func_213286_i(float partialTicks) {
        return this.func_174806_f(this.func_195050_f(partialTicks) - 90.0F, this.func_195046_g(partialTicks));
    }

    public RayTraceResult func_213324_a(double rayTraceDistance, float partialTicks, boolean rayTraceFluids) {
        Vector3d start = this.func_174824_e(partialTicks);
        Vector3d look = this.func_70676_i(partialTicks);
        Vector3d end = start.func_72441_c(look.field_72450_a * rayTraceDistance, look.field_72448_b * rayTraceDistance, look.field_72449_c * rayTraceDistance);
        return this.field_70170_p.func_217299_a(new RayTraceContext(start, end, RayTraceContext.BlockMode.OUTLINE,
                rayTraceFluids ? RayTraceContext.FluidMode.ANY : RayTraceContext.FluidMode.NONE, this));
    }

    public float func_70032_d(Entity entityIn) {
        double dx = this.func_226277_ct_() - entityIn.func_226277_ct_();
        double dy = this.func_226278_cu_() - entityIn.func_226278_cu_();
        double dz = this.func_226281_cx_() - entityIn.func_226281_cx_();
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** getDistanceSq(Entity) */
    public double func_70068_e(Entity entityIn) {
        return this.positionVec.func_72436_e(entityIn.positionVec);
    }

    public Direction func_174811_aO() {
        int i = (int) Math.floor(this.field_70177_z / 90.0D + 0.5D) & 3;
        switch (i) {
            case 0:
                return Direction.SOUTH;
            case 1:
                return Direction.WEST;
            case 2:
                return Direction.NORTH;
            default:
                return Direction.EAST;
        }
    }

    // ---- saving ----

    /** writeWithoutTypeId(CompoundNBT): everything of this entity but its type. */
    public CompoundNBT func_189511_e(CompoundNBT compound) {
        compound.func_218657_a("Pos", doubles(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_()));
        compound.func_218657_a("Motion", doubles(this.motion.field_72450_a, this.motion.field_72448_b, this.motion.field_72449_c));
        ListNBT rotation = new ListNBT();
        rotation.add(FloatNBT.func_229689_a_(this.field_70177_z));
        rotation.add(FloatNBT.func_229689_a_(this.field_70125_A));
        compound.func_218657_a("Rotation", rotation);
        compound.func_74776_a("FallDistance", this.field_70143_R);
        // Stored as ints, where the game saves Fire and Air as shorts.
        compound.func_74768_a("Fire", this.fire);
        compound.func_74768_a("Air", this.air);
        compound.func_74757_a("OnGround", this.field_70122_E);
        compound.func_186854_a("UUID", this.field_96093_i);
        if (this.noGravity) {
            compound.func_74757_a("NoGravity", true);
        }
        if (this.persistentData != null) {
            compound.func_218657_a("ForgeData", this.persistentData.func_74737_b());
        }
        CompoundNBT caps = this.serializeCaps();
        if (caps != null) {
            compound.func_218657_a("ForgeCaps", caps);
        }
        this.func_213281_b(compound);
        return compound;
    }

    /** read(CompoundNBT) */
    public void func_70020_e(CompoundNBT compound) {
        ListNBT pos = compound.func_150295_c("Pos", 6);
        ListNBT motion = compound.func_150295_c("Motion", 6);
        ListNBT rotation = compound.func_150295_c("Rotation", 5);
        // Motion is read as saved; the game zeroes any component larger than 10 in size.
        this.motion = new Vector3d(motion.func_150309_d(0), motion.func_150309_d(1), motion.func_150309_d(2));
        this.func_70107_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2));
        // Non-finite positions or rotations are accepted here, where the game throws an
        // IllegalStateException.
        this.field_70177_z = rotation.func_150308_e(0);
        this.field_70125_A = rotation.func_150308_e(1);
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
        this.field_70169_q = this.func_226277_ct_();
        this.field_70167_r = this.func_226278_cu_();
        this.field_70166_s = this.func_226281_cx_();
        this.field_70143_R = compound.func_74760_g("FallDistance");
        this.fire = compound.func_74762_e("Fire");
        if (compound.func_74764_b("Air")) {
            this.air = compound.func_74762_e("Air");
        }
        this.field_70122_E = compound.func_74767_n("OnGround");
        if (compound.func_186855_b("UUID")) {
            this.field_96093_i = compound.func_186857_a("UUID");
        }
        this.noGravity = compound.func_74767_n("NoGravity");
        if (compound.func_74764_b("ForgeData")) {
            this.persistentData = compound.func_74775_l("ForgeData").func_74737_b();
        }
        if (compound.func_74764_b("ForgeCaps")) {
            this.deserializeCaps(compound.func_74775_l("ForgeCaps"));
        }
        this.func_70037_a(compound);
    }

    /** writeAdditional(CompoundNBT): what a kind of entity saves beside the common data. */
    protected void func_213281_b(CompoundNBT compound) {
    }

    /** readAdditional(CompoundNBT) */
    protected void func_70037_a(CompoundNBT compound) {
    }

    private static ListNBT doubles(double... values) {
        ListNBT list = new ListNBT();
        for (double v : values) {
            list.add(DoubleNBT.func_229684_a_(v));
        }
        return list;
    }

    /** Each serializable capability provider's data under its key; null when there is none. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private CompoundNBT serializeCaps() {
        CompoundNBT caps = null;
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : this.capabilities.entrySet()) {
            if (e.getValue() instanceof INBTSerializable) {
                INBT data = ((INBTSerializable) e.getValue()).serializeNBT();
                if (data != null) {
                    if (caps == null) {
                        caps = new CompoundNBT();
                    }
                    caps.func_218657_a(e.getKey().toString(), data);
                }
            }
        }
        return caps;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void deserializeCaps(CompoundNBT caps) {
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : this.capabilities.entrySet()) {
            String key = e.getKey().toString();
            if (e.getValue() instanceof INBTSerializable && caps.func_74764_b(key)) {
                ((INBTSerializable) e.getValue()).deserializeNBT(caps.func_74781_a(key));
            }
        }
    }

    /** The registry name of the type (or its id), as the host prints it. */
    public String hostTypeName() {
        return this.type.getRegistryName() != null ? this.type.getRegistryName().toString() : String.valueOf(this.type);
    }
}
