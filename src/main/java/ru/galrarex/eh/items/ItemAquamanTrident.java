/*
 * Defines a melee and thrown weapon item. Its two main-hand attribute modifiers are built once in
 * the constructor and shared by every stack. func_77659_a calls player.func_184598_c for the hand
 * and returns the held stack. When func_77615_a later runs for a player with world.field_72995_K
 * false, it spawns an EntityTrident beside the player, plays a sound and sets IS_TRIDENT_THROW
 * through SyncPlayerData. It then resets the player's EHEquipment and passes the stack to the
 * inventory's func_184437_d. Both hit hooks call func_222118_a with an amount of 0.
 */
package ru.galrarex.eh.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.galrarex.eh.EHCreativeTab;
import ru.galrarex.eh.ability.EHEquipment;
import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.sync.SyncPlayerData;
import ru.galrarex.eh.entity.projectile.EntityTrident;

public class ItemAquamanTrident extends Item {

    /**
     * Immutable and built once per item instance, so func_111205_h can return the same map on
     * every call.
     */
    private final Multimap tridentAttributes;

    public ItemAquamanTrident() {
        super(new Properties().func_200916_a(EHCreativeTab.TAB_WEAPONS).func_200918_c(-1));
        ImmutableMultimap.Builder builder = ImmutableMultimap.builder();
        // Adds 12 to Attributes.field_233823_f_ and, below, -2.9 to Attributes.field_233825_h_.
        // Both are ADDITION modifiers under the inherited IDs field_111210_e and field_185050_h.
        builder.put(Attributes.field_233823_f_, new AttributeModifier(
                field_111210_e, "Tool modifier", 12, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.field_233825_h_, new AttributeModifier(
                field_185050_h, "Tool modifier", -2.9F, AttributeModifier.Operation.ADDITION));
        this.tridentAttributes = builder.build();
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        return -1;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return 72000;
    }

    @Override
    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.SPEAR;
    }

    @Override
    public void func_77615_a(ItemStack itemStack, World world, LivingEntity entity, int timeLeft) {
        if (entity instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entity;
            if (!world.field_72995_K) {
                // Each offset is -0.5 times the cosine or sine of player.field_70177_z in degrees.
                // At 0 this gives x -0.5 and z 0; at 90 it gives x about 0 and z -0.5. The y value
                // sits 0.5 below the height from func_70047_e.
                double xOffset = Math.cos(Math.toRadians(player.field_70177_z)) * -0.5D;
                double yOffset = -0.5D;
                double zOffset = Math.sin(Math.toRadians(player.field_70177_z)) * -0.5D;
                EntityTrident trident = new EntityTrident(world, player);
                trident.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 5f, 1.0F);
                // Set after func_234612_a_, so this offset point is the position the entity has
                // when it is added to the world.
                trident.func_70107_b(player.func_226277_ct_() + xOffset, (player.func_226278_cu_() + player.func_70047_e() + yOffset), player.func_226281_cx_() + zOffset);
                world.func_217376_c(trident);
                world.func_217384_a(null, trident, SoundEvents.field_203274_ip, SoundCategory.PLAYERS, 1.0F, 1.0F);
                // The throw flag and the equipment reset both happen before the stack leaves the
                // inventory, and only on this branch.
                SyncPlayerData.getInstance().set(player, EHTags.IS_TRIDENT_THROW, true);
                EHEquipment.resetEquipment(player);
                player.field_71071_by.func_184437_d(itemStack);
            }
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        player.func_184598_c(hand);
        return ActionResult.func_226249_b_(stack);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.func_222118_a(0, attacker, (user) -> user.func_213361_c(EquipmentSlotType.MAINHAND));
        return true;
    }

    public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entityLiving) {
        // A block whose func_185887_b is exactly 0.0 skips the call. Otherwise func_222118_a gets
        // an amount of 0 and a MAINHAND callback, as in func_77644_a.
        if (state.func_185887_b(world, pos) != 0.0D) {
            stack.func_222118_a(0, entityLiving, (user) -> user.func_213361_c(EquipmentSlotType.MAINHAND));
        }

        return true;
    }

    public Multimap func_111205_h(EquipmentSlotType equipmentSlot) {
        // Only MAINHAND gets the shared modifiers; every other slot falls back to the inherited
        // result.
        return equipmentSlot == EquipmentSlotType.MAINHAND ? this.tridentAttributes : super.func_111205_h(equipmentSlot);
    }

}
