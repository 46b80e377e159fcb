// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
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
    protected final Random field_70146_Z = new Random();
    public int field_70173_aa;
    private int fire = -1;
    protected boolean field_70171_ac;
    public boolean field_70160_al;
    protected UUID field_96093_i = UUID.randomUUID();
    private EntitySize size;
    private float eyeHeight;
    private Pose pose = Pose.STANDING;
    private boolean sprinting;
    private boolean sneaking;
    private boolean noGravity;
    private int air = 300;
    private CompoundNBT persistentData;
    private boolean isAddedToWorld;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();

    public Entity(EntityType<?> entityTypeIn, World worldIn) {
        this.type = entityTypeIn;
        this.field_70170_p = worldIn;
        this.size = entityTypeIn.func_220334_j();
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        this.eyeHeight = this.func_213316_a(Pose.STANDING, this.size);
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

    public CompoundNBT getPersistentData() {
        if (this.persistentData == null) {
            this.persistentData = new CompoundNBT();
        }
        return this.persistentData;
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

    public abstract IPacket<?> func_213297_N();

    public EntityType<?> func_200600_R() {
        return this.type;
    }

    public int func_145782_y() {
        return this.entityId;
    }

    public UUID func_110124_au() {
        return this.field_96093_i;
    }

    public void func_70106_y() {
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

    public void func_70071_h_() {
        this.func_70030_z();
    }

    public void func_70030_z() {
        this.field_70169_q = this.func_226277_ct_();
        this.field_70167_r = this.func_226278_cu_();
        this.field_70166_s = this.func_226281_cx_();
        this.field_70127_C = this.field_70125_A;
        this.field_70126_B = this.field_70177_z;
        this.func_233566_aG_();
        if (this.fire > 0) {
            --this.fire;
        }
    }

    protected boolean func_233566_aG_() {
        BlockPos pos = new BlockPos(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
        this.field_70171_ac = this.field_70170_p != null
                && this.field_70170_p.func_180495_p(pos).func_185904_a() == Material.field_151586_h;
        return this.field_70171_ac;
    }

    public boolean func_70090_H() {
        return this.field_70171_ac;
    }

    public boolean func_180799_ab() {
        return false;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_70100_b_(PlayerEntity entityIn) {
    }

    public void func_145747_a(ITextComponent component, UUID senderUUID) {
    }

    public void func_70015_d(int seconds) {
        int ticks = seconds * 20;
        if (this.fire < ticks) {
            this.fire = ticks;
        }
    }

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

    public void func_213315_a(MoverType typeIn, Vector3d pos) {
        this.func_70107_b(this.func_226277_ct_() + pos.field_72450_a, this.func_226278_cu_() + pos.field_72448_b,
                this.func_226281_cx_() + pos.field_72449_c);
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

    public void func_70050_g(int air) {
        this.air = air;
    }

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

    public void func_213323_x_() {
        EntitySize oldSize = this.size;
        Pose pose = this.func_213283_Z();
        EntitySize newSize = this.func_213305_a(pose);
        EntityEvent.Size sizeEvent = new EntityEvent.Size(this, pose, oldSize, newSize, this.eyeHeight, this.func_213316_a(pose, newSize));
        MinecraftForge.EVENT_BUS.post(sizeEvent);
        this.size = sizeEvent.getNewSize();
        this.eyeHeight = sizeEvent.getNewEyeHeight();
        this.func_174826_a(this.size.func_242285_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_()));
    }

    public final float func_213302_cg() {
        return this.size.field_220316_b;
    }

    public final float func_70047_e() {
        return this.eyeHeight;
    }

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
}
