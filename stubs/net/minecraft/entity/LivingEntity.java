// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    private static final UUID SPRINTING_SPEED_BOOST_ID = UUID.fromString("662A6B8D-DA3E-4C1C-8813-96EA6097278D");
    private static final AttributeModifier SPRINTING_SPEED_BOOST = new AttributeModifier(SPRINTING_SPEED_BOOST_ID,
            "Sprinting speed boost", 0.3F, AttributeModifier.Operation.MULTIPLY_TOTAL);

    private final AttributeModifierManager attributes;
    private final Map<Effect, EffectInstance> activePotionsMap = new HashMap<>();
    private float health;
    public boolean field_82175_bq;
    public Hand field_184622_au;
    public int field_110158_av;
    public float field_70733_aJ;
    public float field_184618_aE;
    public float field_70721_aZ;
    public float field_184619_aG;
    public float field_70702_br;
    public float field_191988_bg;
    public float field_70747_aH = 0.02F;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private boolean handActive;
    private Hand activeHand = Hand.MAIN_HAND;
    private LivingEntity revengeTarget;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World worldIn) {
        super(type, worldIn);
        this.attributes = new AttributeModifierManager();
        this.health = this.func_110138_aP();
    }

    @Override
    public IPacket<?> func_213297_N() {
        return null;
    }

    @Override
    public boolean func_70067_L() {
        return !this.field_70128_L;
    }

    public AttributeModifierManager func_233645_dx_() {
        return this.attributes;
    }

    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        return this.func_233645_dx_().func_233779_a_(attribute);
    }

    public final float func_110143_aJ() {
        return this.health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.func_110138_aP()));
    }

    public final float func_110138_aP() {
        return (float) this.func_110148_a(Attributes.field_233818_a_).func_111126_e();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.field_70170_p.field_72995_K || this.func_110143_aJ() <= 0.0F) {
            return false;
        }
        Entity attacker = source.func_76346_g();
        if (attacker instanceof LivingEntity) {
            this.revengeTarget = (LivingEntity) attacker;
        }
        this.func_70606_j(this.func_110143_aJ() - amount);
        return true;
    }

    public LivingEntity func_94060_bK() {
        return this.revengeTarget;
    }

    public Collection<EffectInstance> func_70651_bq() {
        return this.activePotionsMap.values();
    }

    public boolean func_195064_c(EffectInstance effectInstanceIn) {
        EffectInstance old = this.activePotionsMap.get(effectInstanceIn.func_188419_a());
        if (old == null) {
            this.activePotionsMap.put(effectInstanceIn.func_188419_a(), effectInstanceIn);
            return true;
        }
        return old.func_199308_a(effectInstanceIn);
    }

    public EffectInstance func_184596_c(Effect potioneffectin) {
        return this.activePotionsMap.remove(potioneffectin);
    }

    @Override
    public void func_70031_b(boolean sprinting) {
        super.func_70031_b(sprinting);
        ModifiableAttributeInstance speed = this.func_110148_a(Attributes.field_233821_d_);
        speed.func_111124_b(SPRINTING_SPEED_BOOST);
        if (sprinting) {
            speed.func_233769_c_(SPRINTING_SPEED_BOOST);
        }
    }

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

    public void func_184609_a(Hand handIn) {
        ItemStack stack = this.func_184586_b(handIn);
        if (!stack.func_190926_b() && stack.onEntitySwing(this)) {
            return;
        }
        if (!this.field_82175_bq || this.field_110158_av < 0) {
            this.field_110158_av = -1;
            this.field_82175_bq = true;
            this.field_184622_au = handIn;
        }
    }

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

    public void func_184598_c(Hand hand) {
        ItemStack itemstack = this.func_184586_b(hand);
        if (!itemstack.func_190926_b() && !this.func_184587_cr()) {
            int duration = itemstack.func_77988_m();
            if (duration <= 0) {
                return;
            }
            this.field_184627_bm = itemstack;
            this.field_184628_bn = duration;
            this.handActive = true;
            this.activeHand = hand;
        }
    }
}
