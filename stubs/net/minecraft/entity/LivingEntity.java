// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.network.IPacket;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private static final UUID SPRINTING_SPEED_BOOST_ID = UUID.fromString("662A6B8D-DA3E-4C1C-8813-96EA6097278D");
    private static final AttributeModifier SPRINTING_SPEED_BOOST = new AttributeModifier(SPRINTING_SPEED_BOOST_ID,
            "Sprinting speed boost", 0.3F, AttributeModifier.Operation.MULTIPLY_TOTAL);

    private final AttributeModifierManager attributes;
    private final Map<Effect, EffectInstance> activePotionsMap = new LinkedHashMap<>();
    /** The modifiers of each equipped stack that are on the attributes now (equipment changes swap them). */
    private final Map<EquipmentSlotType, Multimap<Attribute, AttributeModifier>> equipmentModifiers = new EnumMap<>(EquipmentSlotType.class);
    private final Map<EquipmentSlotType, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlotType.class);
    private float health;
    public boolean field_82175_bq;
    public Hand field_184622_au;
    public int field_110158_av;
    public float field_70733_aJ;
    public float field_184618_aE;
    public float field_70721_aZ;
    public float field_184619_aG;
    /** hurtTime */
    public int field_70737_aN;
    /** deathTime */
    public int field_70725_aQ;
    /** dead */
    protected boolean field_70729_aU;
    /** lastDamage: the hit that started the hurt-resistance frames. */
    protected float field_110153_bc;
    /** isJumping: the jump input. */
    protected boolean field_70703_bu;
    public float field_70702_br;
    public float field_70701_bs;
    public float field_191988_bg;
    public float field_70747_aH = 0.02F;
    private float aiMoveSpeed;
    private int jumpTicks;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private boolean handActive;
    private Hand activeHand = Hand.MAIN_HAND;
    private LivingEntity revengeTarget;
    private int revengeTimer;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World worldIn) {
        super(type, worldIn);
        this.attributes = new AttributeModifierManager();
        this.hostDefaultAttributes();
        this.health = this.func_110138_aP();
    }

    /** The base values of this kind's attributes (max health 20 and the defaults, unless a kind sets others). */
    protected void hostDefaultAttributes() {
    }

    @Override
    public IPacket<?> func_213297_N() {
        // Gives null here, unlike Minecraft, where a living entity builds a spawn-mob packet for
        // clients.
        return null;
    }

    @Override
    public boolean func_70067_L() {
        return !this.field_70128_L;
    }

    @Override
    public boolean func_70089_S() {
        return !this.field_70128_L && this.func_110143_aJ() > 0.0F;
    }

    // ---- attributes ----

    public AttributeModifierManager func_233645_dx_() {
        return this.attributes;
    }

    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        return this.func_233645_dx_().func_233779_a_(attribute);
    }

    /** getAttributeValue(Attribute): base and modifiers. */
    public double func_233637_b_(Attribute attribute) {
        return this.func_110148_a(attribute).func_111126_e();
    }

    /** getAIMoveSpeed() */
    public float func_70689_ay() {
        return this.aiMoveSpeed;
    }

    /** setAIMoveSpeed(float) */
    public void func_70659_e(float speedIn) {
        this.aiMoveSpeed = speedIn;
    }

    /**
     * Swaps the attribute modifiers of changed equipment (Item.func_111205_h for the slot): the old stack's come
     * off, the new one's go on. Minecraft does it each server tick.
     */
    protected void hostUpdateEquipmentModifiers() {
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            ItemStack now = this.func_184582_a(slot);
            // Compares stacks by reference here, so a stack changed in place keeps its old
            // modifiers; Minecraft compares the stacks' contents and also tells watching clients
            // of the change.
            if (this.lastEquipment.get(slot) == now) {
                continue;
            }
            Multimap<Attribute, AttributeModifier> old = this.equipmentModifiers.remove(slot);
            if (old != null) {
                old.forEach((attribute, modifier) -> this.func_110148_a(attribute).func_111124_b(modifier));
            }
            if (!now.func_190926_b()) {
                // Reads only the item's modifiers; Minecraft asks the stack, so modifiers stored
                // in its NBT count there but not here.
                Multimap<Attribute, AttributeModifier> added = now.func_77973_b().func_111205_h(slot);
                added.forEach((attribute, modifier) -> {
                    ModifiableAttributeInstance instance = this.func_110148_a(attribute);
                    instance.func_111124_b(modifier);
                    instance.func_233769_c_(modifier);
                });
                this.equipmentModifiers.put(slot, added);
            }
            this.lastEquipment.put(slot, now);
        }
    }

    // ---- health ----

    public final float func_110143_aJ() {
        return this.health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.func_110138_aP()));
    }

    public final float func_110138_aP() {
        return (float) this.func_110148_a(Attributes.field_233818_a_).func_111126_e();
    }

    /** canBreatheUnderwater() */
    public boolean func_70648_aU() {
        return false;
    }

    // ---- ticking ----

    /**
     * tick(): LivingUpdateEvent first (cancelled = nothing else this tick), then the base tick, the item in use,
     * the equipment modifiers (server) and livingTick.
     */
    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) {
            ++this.field_70173_aa;
            return;
        }
        super.func_70071_h_();
        this.updateActiveHand();
        if (!this.field_70170_p.field_72995_K) {
            this.hostUpdateEquipmentModifiers();
        }
        this.func_70636_d();
    }

    /** baseTick(): air under water (drowning), hurt frames, death, revenge target, potion effects. */
    @Override
    public void func_70030_z() {
        // No damage from suffocating inside a block or from the world border here, and air always
        // drops by one a tick with no Respiration chance, unlike Minecraft's base tick.
        super.func_70030_z();
        if (this.func_70089_S()) {
            if (this.isEyesInWater() && !this.func_70648_aU()) {
                this.func_70050_g(this.func_70086_ai() - 1);
                if (this.func_70086_ai() == -20) {
                    this.func_70050_g(0);
                    this.func_70097_a(DamageSource.field_76369_e, 2.0F);
                }
            } else if (this.func_70086_ai() < this.func_205010_bg()) {
                this.func_70050_g(Math.min(this.func_70086_ai() + 4, this.func_205010_bg()));
            }
        }
        if (this.field_70737_aN > 0) {
            --this.field_70737_aN;
        }
        if (this.field_70172_ad > 0) {
            --this.field_70172_ad;
        }
        if (this.func_110143_aJ() <= 0.0F) {
            this.func_70609_aI();
        }
        if (this.revengeTarget != null && (!this.revengeTarget.func_70089_S() || this.field_70173_aa - this.revengeTimer > 100)) {
            this.revengeTarget = null;
        }
        this.func_70679_bo();
    }

    /** onDeathUpdate(): a dead mob is taken away 20 ticks later on the server (players stay for the respawn). */
    protected void func_70609_aI() {
        ++this.field_70725_aQ;
        if (this.field_70725_aQ >= 20 && !this.field_70170_p.field_72995_K && !(this instanceof net.minecraft.entity.player.PlayerEntity)) {
            // Nothing else happens at removal here, while Minecraft also spawns experience orbs
            // and death particles when the 20 ticks are up.
            this.func_70106_y();
        }
    }

    /**
     * livingTick(): the inputs (AI or the player's keys, for an entity that moves itself), the jump, travel and
     * the swing.
     */
    public void func_70636_d() {
        if (this.jumpTicks > 0) {
            --this.jumpTicks;
        }
        Vector3d m = this.func_213322_ci();
        this.func_213293_j(Math.abs(m.field_72450_a) < 0.003D ? 0.0D : m.field_72450_a,
                Math.abs(m.field_72448_b) < 0.003D ? 0.0D : m.field_72448_b,
                Math.abs(m.field_72449_c) < 0.003D ? 0.0D : m.field_72449_c);
        boolean moves = this.hostMovesItself();
        if (this.func_110143_aJ() <= 0.0F) {
            this.field_70703_bu = false;
            this.field_70702_br = 0.0F;
            this.field_191988_bg = 0.0F;
        } else if (moves) {
            this.func_70626_be();
        }
        if (moves) {
            if (this.field_70703_bu) {
                if (this.func_70090_H()) {
                    this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, 0.04D, 0.0D));
                } else if (this.field_70122_E && this.jumpTicks == 0) {
                    this.func_70664_aZ();
                    this.jumpTicks = 10;
                }
            } else {
                this.jumpTicks = 0;
            }
        }
        this.field_70702_br *= 0.98F;
        this.field_191988_bg *= 0.98F;
        if (moves) {
            this.func_213352_e(new Vector3d(this.field_70702_br, this.field_70701_bs, this.field_191988_bg));
        }
        this.func_82168_bl();
    }

    /** updateEntityActionState(): where a mob thinks and the client player reads its keys. */
    protected void func_70626_be() {
    }

    /** setJumping(boolean) */
    public void func_70637_d(boolean jumping) {
        this.field_70703_bu = jumping;
    }

    /** getJumpUpwardsMotion() */
    protected float func_175134_bD() {
        return 0.42F;
    }

    /** jump(): the jump speed (more when sprinting, forward), then LivingJumpEvent. */
    protected void func_70664_aZ() {
        Vector3d v = this.func_213322_ci();
        this.func_213293_j(v.field_72450_a, this.func_175134_bD(), v.field_72449_c);
        if (this.func_70051_ag()) {
            double yaw = this.field_70177_z * (Math.PI / 180.0D);
            this.func_213317_d(this.func_213322_ci().func_72441_c(-Math.sin(yaw) * 0.2D, 0.0D, Math.cos(yaw) * 0.2D));
        }
        this.field_70160_al = true;
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }

    /**
     * travel(Vector3d): in water the input at 0.02, drag 0.8 (0.9 sprinting) and a little gravity; else the input
     * at the move speed on ground (jump factor in the air), gravity 0.08, drag 0.98 up and down, 0.546 on the
     * ground and 0.91 in the air sideways.
     */
    public void func_213352_e(Vector3d travelVector) {
        double gravity = 0.08D;
        // Only water and plain ground or air movement here; lava, elytra flight, Levitation and
        // Slow Falling, which Minecraft's travel handles, are not.
        if (this.func_70090_H()) {
            float drag = this.func_70051_ag() ? 0.9F : 0.8F;
            this.func_213309_a(0.02F, travelVector);
            this.func_213315_a(MoverType.SELF, this.func_213322_ci());
            Vector3d v = this.func_213322_ci().func_216372_d(drag, 0.8F, drag);
            if (!this.func_189652_ae() && !this.func_70051_ag()) {
                v = v.func_72441_c(0.0D, -gravity / 16.0D, 0.0D);
            }
            this.func_213317_d(v);
        } else {
            // Every ground counts as slipperiness 0.6 here; Minecraft reads the block under the
            // entity, so ice and slime blocks slide further there.
            float slipperiness = 0.6F;
            float friction = this.field_70122_E ? slipperiness * 0.91F : 0.91F;
            float factor = this.field_70122_E ? this.func_70689_ay() * (0.21600002F / (slipperiness * slipperiness * slipperiness)) : this.field_70747_aH;
            this.func_213309_a(factor, travelVector);
            this.func_213315_a(MoverType.SELF, this.func_213322_ci());
            Vector3d v = this.func_213322_ci();
            double y = v.field_72448_b;
            if (!this.func_189652_ae()) {
                y -= gravity;
            }
            this.func_213293_j(v.field_72450_a * friction, y * 0.98F, v.field_72449_c * friction);
        }
    }

    // ---- falling ----

    /** onLivingFall(float, float): LivingFallEvent (may change both or cancel), then fall damage (distance-3)*multiplier. */
    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        LivingFallEvent event = new LivingFallEvent(this, distance, damageMultiplier);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        // The safe drop is always 3 blocks here; in Minecraft, Jump Boost raises it by the
        // effect's level.
        int damage = (int) Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier());
        if (damage > 0) {
            this.func_70097_a(DamageSource.field_76379_h, damage);
            return true;
        }
        return false;
    }

    // ---- damage ----

    /**
     * attackEntityFrom(DamageSource, float): LivingAttackEvent (cancelled = no damage, posted on both sides), no
     * damage on the client or when dead; within the hurt frames only a bigger hit counts, by what it exceeds the
     * last; then damageEntity, the revenge target, knockback from the attacker and death at 0 health.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) {
            return false;
        }
        if (this.field_70170_p.field_72995_K || this.func_110143_aJ() <= 0.0F) {
            return false;
        }
        boolean fullHit = true;
        if ((float) this.field_70172_ad > 10.0F) {
            if (amount <= this.field_110153_bc) {
                return false;
            }
            this.func_70665_d(source, amount - this.field_110153_bc);
            this.field_110153_bc = amount;
            fullHit = false;
        } else {
            this.field_110153_bc = amount;
            this.field_70172_ad = 20;
            this.func_70665_d(source, amount);
            this.field_70737_aN = 10;
        }
        Entity attacker = source.func_76346_g();
        if (attacker instanceof LivingEntity) {
            this.revengeTarget = (LivingEntity) attacker;
            this.revengeTimer = this.field_70173_aa;
        }
        if (fullHit && attacker != null) {
            double dx = attacker.func_226277_ct_() - this.func_226277_ct_();
            double dz = attacker.func_226281_cx_() - this.func_226281_cx_();
            // A hit from almost straight above gives no knockback here; Minecraft picks a small
            // random direction instead.
            if (dx * dx + dz * dz >= 1.0E-4D) {
                this.func_233627_a_(0.4F, dx, dz);
            }
        }
        if (this.func_110143_aJ() <= 0.0F) {
            this.func_70645_a(source);
        }
        return true;
    }

    /** damageEntity(DamageSource, float): LivingHurtEvent (may change the amount, or cancel), health down, [hurt]. */
    protected void func_70665_d(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        amount = event.getAmount();
        if (amount <= 0.0F) {
            return;
        }
        // Health falls by the raw amount here: no armor, protection enchantments, Resistance or
        // absorption reduce it and no LivingDamageEvent is posted, unlike Minecraft.
        this.func_70606_j(this.func_110143_aJ() - amount);
        String shown = amount < 1.0E6F ? String.format(Locale.ROOT, "%.2f", amount) : String.valueOf(amount);
        System.out.println(String.format(Locale.ROOT, "[hurt] %s id=%d amount=%s health=%.2f source=%s", this.hostTypeName(),
                this.func_145782_y(), shown, this.func_110143_aJ(), source.func_76355_l()));
    }

    /** applyKnockback(float strength, double ratioX, double ratioZ): pushed away from the given direction. */
    public void func_233627_a_(float strength, double ratioX, double ratioZ) {
        // No knockback resistance and no LivingKnockBackEvent here; Minecraft scales the strength
        // by the knockback resistance attribute and lets the event change or cancel the push.
        this.field_70160_al = true;
        Vector3d v = this.func_213322_ci();
        Vector3d push = new Vector3d(ratioX, 0.0D, ratioZ).func_72432_b().func_186678_a(strength);
        this.func_213293_j(v.field_72450_a / 2.0D - push.field_72450_a,
                this.field_70122_E ? Math.min(0.4D, v.field_72448_b / 2.0D + strength) : v.field_72448_b,
                v.field_72449_c / 2.0D - push.field_72449_c);
    }

    /** onDeath(DamageSource): LivingDeathEvent (cancelled = not dead), [death]. */
    public void func_70645_a(DamageSource cause) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) {
            return;
        }
        if (this.field_70128_L || this.field_70729_aU) {
            return;
        }
        // Only marks the entity dead here; Minecraft also drops its loot and credits the killer.
        this.field_70729_aU = true;
        System.out.println(String.format(Locale.ROOT, "[death] %s id=%d source=%s", this.hostTypeName(), this.func_145782_y(), cause.func_76355_l()));
    }

    /** onKillCommand(): a hit out of the world as big as can be. */
    public void func_174812_G() {
        this.func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
    }

    public LivingEntity func_94060_bK() {
        return this.revengeTarget;
    }

    // ---- potion effects ----

    public Collection<EffectInstance> func_70651_bq() {
        return this.activePotionsMap.values();
    }

    public boolean func_195064_c(EffectInstance effectInstanceIn) {
        EffectInstance old = this.activePotionsMap.get(effectInstanceIn.func_188419_a());
        if (old == null) {
            // Added with no check here; Minecraft first asks isPotionApplicable (posting
            // PotionApplicableEvent), posts PotionAddedEvent and puts the effect's attribute
            // modifiers on.
            this.activePotionsMap.put(effectInstanceIn.func_188419_a(), effectInstanceIn);
            return true;
        }
        return old.func_199308_a(effectInstanceIn);
    }

    public EffectInstance func_184596_c(Effect potioneffectin) {
        return this.activePotionsMap.remove(potioneffectin);
    }

    /** updatePotionEffects(): each effect one tick shorter; run-out ones go. */
    protected void func_70679_bo() {
        Iterator<EffectInstance> iterator = this.activePotionsMap.values().iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().func_76455_a(this, () -> {
            })) {
                // Run-out effects go with no PotionExpiryEvent here, and no attribute modifiers
                // are taken off as Minecraft does.
                iterator.remove();
            }
        }
    }

    // ---- movement flags ----

    @Override
    public void func_70031_b(boolean sprinting) {
        super.func_70031_b(sprinting);
        ModifiableAttributeInstance speed = this.func_110148_a(Attributes.field_233821_d_);
        speed.func_111124_b(SPRINTING_SPEED_BOOST);
        if (sprinting) {
            speed.func_233769_c_(SPRINTING_SPEED_BOOST);
        }
    }

    // ---- equipment and hands ----

    public abstract ItemStack func_184582_a(EquipmentSlotType slotIn);

    public abstract void func_184201_a(EquipmentSlotType slotIn, ItemStack stack);

    public abstract HandSide func_184591_cq();

    public ItemStack func_184614_ca() {
        return this.func_184582_a(EquipmentSlotType.MAINHAND);
    }

    public ItemStack func_184592_cb() {
        return this.func_184582_a(EquipmentSlotType.OFFHAND);
    }

    public ItemStack func_184586_b(Hand hand) {
        if (hand == Hand.MAIN_HAND) {
            return this.func_184582_a(EquipmentSlotType.MAINHAND);
        } else if (hand == Hand.OFF_HAND) {
            return this.func_184582_a(EquipmentSlotType.OFFHAND);
        } else {
            throw new IllegalArgumentException("Invalid hand " + hand);
        }
    }

    /** setHeldItem(Hand, ItemStack) */
    public void func_184611_a(Hand hand, ItemStack stack) {
        this.func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
    }

    /** swingArm(Hand): Item.onEntitySwing first (true = no swing), then the swing starts. */
    public void func_184609_a(Hand handIn) {
        ItemStack stack = this.func_184586_b(handIn);
        if (!stack.func_190926_b() && stack.onEntitySwing(this)) {
            return;
        }
        if (!this.field_82175_bq || this.field_110158_av >= 3 || this.field_110158_av < 0) {
            this.field_110158_av = -1;
            this.field_82175_bq = true;
            this.field_184622_au = handIn;
        }
    }

    /** updateArmSwingProgress(): a swing lasts 6 ticks. */
    protected void func_82168_bl() {
        if (this.field_82175_bq) {
            ++this.field_110158_av;
            // A swing always takes 6 ticks here; Minecraft shortens it with Haste and lengthens it
            // with Mining Fatigue.
            if (this.field_110158_av >= 6) {
                this.field_110158_av = 0;
                this.field_82175_bq = false;
            }
        } else {
            this.field_110158_av = 0;
        }
        this.field_70733_aJ = (float) this.field_110158_av / 6.0F;
    }

    /**
     * Does nothing here; Minecraft sends the item-break animation for that slot to clients.
     */
    public void func_213361_c(EquipmentSlotType slot) {
    }

    public boolean func_184587_cr() {
        return this.handActive;
    }

    public Hand func_184600_cs() {
        return this.activeHand;
    }

    public ItemStack func_184607_cu() {
        return this.field_184627_bm;
    }

    /** getItemInUseCount(): ticks of use left. */
    public int func_184605_cv() {
        return this.field_184628_bn;
    }

    public void func_184598_c(Hand hand) {
        ItemStack itemstack = this.func_184586_b(hand);
        if (!itemstack.func_190926_b() && !this.func_184587_cr()) {
            int duration = itemstack.func_77988_m();
            // No LivingEntityUseItemEvent is posted here at start, tick or stop, so the duration
            // is always the item's own; Forge lets those events change or cancel the use.
            if (duration <= 0) {
                return;
            }
            this.field_184627_bm = itemstack;
            this.field_184628_bn = duration;
            this.handActive = true;
            this.activeHand = hand;
        }
    }

    /** stopActiveHand(): the item is told it was let go (Item.func_77615_a), the hand stops. */
    public void func_184597_cx() {
        if (!this.field_184627_bm.func_190926_b()) {
            ItemStack stack = this.field_184627_bm;
            stack.func_77973_b().func_77615_a(stack, this.field_70170_p, this, this.func_184605_cv());
        }
        this.func_184602_cy();
    }

    /** resetActiveHand() */
    public void func_184602_cy() {
        this.handActive = false;
        this.field_184627_bm = ItemStack.field_190927_a;
        this.field_184628_bn = 0;
    }

    /** updateActiveHand(): while the same stack is held, Item.func_219972_a (onUse) each tick and the count goes down. */
    private void updateActiveHand() {
        if (!this.handActive) {
            return;
        }
        ItemStack held = this.func_184586_b(this.activeHand);
        if (held != this.field_184627_bm || held.func_190926_b()) {
            this.func_184602_cy();
            return;
        }
        Item item = held.func_77973_b();
        if (this.field_184628_bn > 0) {
            item.func_219972_a(this.field_70170_p, this, held, this.field_184628_bn);
        }
        // Reaching zero only resets the hand here; Minecraft finishes the use through the item's
        // finish method (food gets eaten) and posts LivingEntityUseItemEvent.Finish.
        if (--this.field_184628_bn == 0 && !this.field_70170_p.field_72995_K) {
            this.func_184602_cy();
        }
    }

    // ---- saving ----

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        compound.func_74776_a("Health", this.func_110143_aJ());
        compound.func_74768_a("HurtTime", this.field_70737_aN);
        compound.func_74768_a("DeathTime", this.field_70725_aQ);
        if (!this.activePotionsMap.isEmpty()) {
            ListNBT effects = new ListNBT();
            for (EffectInstance effect : this.activePotionsMap.values()) {
                effects.add(effect.func_82719_a(new CompoundNBT()));
            }
            compound.func_218657_a("ActiveEffects", effects);
        }
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        if (compound.func_74764_b("Health")) {
            this.func_70606_j(compound.func_74760_g("Health"));
        }
        this.field_70737_aN = compound.func_74762_e("HurtTime");
        this.field_70725_aQ = compound.func_74762_e("DeathTime");
        this.activePotionsMap.clear();
        ListNBT effects = compound.func_150295_c("ActiveEffects", 10);
        for (int i = 0; i < effects.size(); ++i) {
            EffectInstance effect = EffectInstance.func_82722_b(effects.func_150305_b(i));
            if (effect != null) {
                this.activePotionsMap.put(effect.func_188419_a(), effect);
            }
        }
    }
}
