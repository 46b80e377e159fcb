// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public abstract class PlayerEntity extends LivingEntity {
    public static final EntitySize field_213835_bs = EntitySize.func_220314_b(0.6F, 1.8F);
    private static final EntitySize SWIMMING_SIZE = EntitySize.func_220314_b(0.6F, 0.6F);
    private static final EntitySize CROUCHING_SIZE = EntitySize.func_220314_b(0.6F, 1.5F);
    private static final EntitySize DYING_SIZE = EntitySize.func_220311_c(0.2F, 0.2F);

    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    protected FoodStats field_71100_bB = new FoodStats();
    private final String name;

    public PlayerEntity(World worldIn, BlockPos pos, float yaw, String name) {
        super(EntityType.field_200729_aH, worldIn);
        this.name = name;
        this.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
        this.field_70177_z = yaw;
    }

    @Override
    protected void hostDefaultAttributes() {
        this.func_110148_a(Attributes.field_233823_f_).func_111128_a(1.0D);
        this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.1D);
    }

    /** getName(): the name it was made with (the stand-in has names instead of game profiles). */
    @Override
    public ITextComponent func_200200_C_() {
        return new StringTextComponent(this.name);
    }

    public FoodStats func_71024_bL() {
        return this.field_71100_bB;
    }

    @Override
    public abstract boolean func_175149_v();

    @Override
    public EntitySize func_213305_a(Pose poseIn) {
        switch (poseIn) {
            case SWIMMING:
                return SWIMMING_SIZE;
            case CROUCHING:
                return CROUCHING_SIZE;
            case DYING:
                return DYING_SIZE;
            default:
                return field_213835_bs;
        }
    }

    @Override
    protected float func_213316_a(Pose poseIn, EntitySize sizeIn) {
        switch (poseIn) {
            case SWIMMING:
                return 0.4F;
            case CROUCHING:
                return 1.27F;
            default:
                return 1.62F;
        }
    }

    /** A player in the client world (the client player) moves itself; the server player follows its client. */
    @Override
    protected boolean hostMovesItself() {
        return this.field_70170_p != null && this.field_70170_p.field_72995_K;
    }

    // ---- ticking ----

    /** tick(): noClip is the spectator flag again each tick; the living tick; then the pose (and so the size). */
    @Override
    public void func_70071_h_() {
        // Minecraft also ticks the food stats here on the server; this stub never does, so hunger
        // and its regeneration stay fixed.
        this.field_70145_X = this.func_175149_v();
        super.func_70071_h_();
        this.updatePose();
    }

    /**
     * livingTick(): the inventory's tick (inventoryTick of every stack, onArmorTick of the armour), the move speed
     * from the attribute, the living tick, then the entities touched (onCollideWithPlayer).
     */
    @Override
    public void func_70636_d() {
        this.field_71071_by.func_70429_k();
        this.func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
        this.field_70747_aH = this.func_70051_ag() ? 0.026F : 0.02F;
        super.func_70636_d();
        if (this.func_110143_aJ() > 0.0F && !this.func_175149_v()) {
            AxisAlignedBB box = this.func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D);
            for (Entity entity : this.field_70170_p.func_175674_a(this, box, null)) {
                if (!entity.field_70128_L) {
                    entity.func_70100_b_(this);
                }
            }
        }
    }

    /**
     * Takes the chosen pose even where its size doesn't fit; Minecraft keeps the player crouching
     * or swimming under a low ceiling.
     */
    private void updatePose() {
        Pose pose;
        if (this.func_110143_aJ() <= 0.0F) {
            pose = Pose.DYING;
        } else if (this.func_203007_ba()) {
            pose = Pose.SWIMMING;
        } else if (this.func_225608_bj_()) {
            pose = Pose.CROUCHING;
        } else {
            pose = Pose.STANDING;
        }
        this.func_213301_b(pose);
    }

    // ---- the player's actions (the launcher's lines) ----

    /**
     * Right-click with the main hand: PlayerInteractEvent.RightClickItem (cancelled = nothing), then
     * Item.func_77659_a; the returned stack is put in the hand as Minecraft's client and server do.
     */
    public ActionResultType hostUseItem() {
        // Unlike Minecraft's right-click, only the main hand is tried, item cooldowns are not
        // checked, and a cancelled event always gives PASS rather than the event's chosen result.
        Hand hand = Hand.MAIN_HAND;
        ItemStack stack = this.func_184586_b(hand);
        if (stack.func_190926_b()) {
            return ActionResultType.PASS;
        }
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(this, hand))) {
            return ActionResultType.PASS;
        }
        int count = stack.func_190916_E();
        ActionResult<ItemStack> result = stack.func_77957_a(this.field_70170_p, this, hand);
        ItemStack after = result.func_188398_b();
        if (this.field_70170_p.field_72995_K) {
            if (after != stack) {
                this.func_184611_a(hand, after);
            }
            if (result.func_188397_a() == ActionResultType.SUCCESS) {
                this.func_184609_a(hand);
            }
        } else if (!(after == stack && after.func_190916_E() == count && after.func_77988_m() <= 0)
                && !(result.func_188397_a() == ActionResultType.FAIL && after.func_77988_m() > 0 && !this.func_184587_cr())) {
            this.func_184611_a(hand, after.func_190926_b() ? ItemStack.field_190927_a : after);
        }
        return result.func_188397_a();
    }

    /** Lets go of the item in use (onPlayerStoppedUsing). */
    public void hostReleaseItem() {
        if (this.func_184587_cr()) {
            this.func_184597_cx();
        }
    }

    /** Left-click in the air: on the client PlayerInteractEvent.LeftClickEmpty; the arm swings (onEntitySwing). */
    public void hostSwing() {
        if (this.field_70170_p.field_72995_K) {
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickEmpty(this));
        }
        this.func_184609_a(Hand.MAIN_HAND);
    }

    /** Left-click on an entity: the attack with the held item, then the swing. */
    public void hostAttack(Entity target) {
        if (target == null) {
            return;
        }
        if (!this.field_70170_p.field_72995_K) {
            this.hostUpdateEquipmentModifiers();
        }
        this.func_71059_n(target);
        this.func_184609_a(Hand.MAIN_HAND);
    }

    /**
     * Drops the held stack: an ItemEntity and ItemTossEvent; cancelled, the stack stays in the hand, else it leaves
     * the inventory and (server) the item enters the world. True when it was thrown.
     */
    public boolean hostToss() {
        // Drops the whole stack; Minecraft's drop key throws one item unless the whole stack is
        // asked for.
        ItemStack stack = this.field_71071_by.func_70448_g();
        if (stack.func_190926_b()) {
            return false;
        }
        ItemEntity item = this.func_146097_a(stack.func_77946_l(), false, true);
        if (MinecraftForge.EVENT_BUS.post(new ItemTossEvent(item, this))) {
            return false;
        }
        this.field_71071_by.field_70462_a.set(this.field_71071_by.field_70461_c, ItemStack.field_190927_a);
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_217376_c(item);
        }
        return true;
    }

    /** dropItem(ItemStack, boolean, boolean): the item entity at the eyes, thrown forward (not added to the world). */
    public ItemEntity func_146097_a(ItemStack droppedItem, boolean dropAround, boolean traceItem) {
        // dropAround and traceItem are ignored: Minecraft spreads the throw randomly, records the
        // thrower when tracing, and returns null for an empty stack.
        ItemEntity item = new ItemEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_() + this.func_70047_e() - 0.3D, this.func_226281_cx_(), droppedItem);
        item.func_174867_a(40);
        double pitch = this.field_70125_A * (Math.PI / 180.0D);
        double yaw = this.field_70177_z * (Math.PI / 180.0D);
        item.func_213293_j(-Math.sin(yaw) * Math.cos(pitch) * 0.3D, -Math.sin(pitch) * 0.3D + 0.1D, Math.cos(yaw) * Math.cos(pitch) * 0.3D);
        return item;
    }

    /**
     * attackTargetEntityWithCurrentItem(Entity): AttackEntityEvent (cancelled = no attack), then a hit of the
     * attack damage attribute (with the held item's modifiers) and, when it landed, Item.func_77644_a (hitEntity).
     */
    public void func_71059_n(Entity targetEntity) {
        // A flat hit here: Minecraft also scales damage by the attack cooldown and enchantments
        // and adds critical hits, sweeps and knockback.
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, targetEntity))) {
            return;
        }
        float damage = (float) this.func_233637_b_(Attributes.field_233823_f_);
        if (damage <= 0.0F) {
            return;
        }
        boolean hit = targetEntity.func_70097_a(DamageSource.func_76365_a(this), damage);
        if (hit) {
            ItemStack held = this.func_184614_ca();
            if (!held.func_190926_b() && targetEntity instanceof LivingEntity) {
                held.func_77973_b().func_77644_a(held, (LivingEntity) targetEntity, this);
                if (held.func_190926_b()) {
                    this.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
                }
            }
        }
    }

    // ---- equipment ----

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slotIn) {
        if (slotIn == EquipmentSlotType.MAINHAND) {
            return this.field_71071_by.func_70448_g();
        } else if (slotIn == EquipmentSlotType.OFFHAND) {
            return this.field_71071_by.field_184439_c.get(0);
        } else {
            return slotIn.func_188453_a() == EquipmentSlotType.Group.ARMOR
                    ? this.field_71071_by.field_70460_b.get(slotIn.func_188454_b()) : ItemStack.field_190927_a;
        }
    }

    @Override
    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
        if (slotIn == EquipmentSlotType.MAINHAND) {
            this.field_71071_by.field_70462_a.set(this.field_71071_by.field_70461_c, stack);
        } else if (slotIn == EquipmentSlotType.OFFHAND) {
            this.field_71071_by.field_184439_c.set(0, stack);
        } else if (slotIn.func_188453_a() == EquipmentSlotType.Group.ARMOR) {
            this.field_71071_by.field_70460_b.set(slotIn.func_188454_b(), stack);
        }
    }

    /**
     * Always RIGHT here; Minecraft reads the player's main-hand setting.
     */
    @Override
    public HandSide func_184591_cq() {
        return HandSide.RIGHT;
    }

    // ---- saving ----

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        // Only the inventory and selected slot are kept here; Minecraft also saves food,
        // experience, abilities and more.
        super.func_213281_b(compound);
        compound.func_218657_a("Inventory", this.field_71071_by.func_70442_a(new ListNBT()));
        compound.func_74768_a("SelectedItemSlot", this.field_71071_by.field_70461_c);
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.field_71071_by.func_70443_b(compound.func_150295_c("Inventory", 10));
        this.field_71071_by.field_70461_c = compound.func_74762_e("SelectedItemSlot");
    }
}
