/*
 * Defines a stackable throwable. When world.field_72995_K is false, its func_77659_a spawns an
 * EntityGrenade next to the hand in use and shrinks the held stack by one. The spawn offset is
 * mirrored between main and off hand and between the two HandSide values from func_184591_cq.
 */
package ru.galrarex.eh.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.world.World;

import ru.galrarex.eh.EHCreativeTab;
import ru.galrarex.eh.entity.projectile.EntityGrenade;

/**
 * Spawns an EntityGrenade on use and takes one grenade from the held stack.
 */
public class ItemGrenade extends Item {

    public ItemGrenade() {
        super(new Properties().func_200916_a(EHCreativeTab.TAB_WEAPONS).func_200917_a(4));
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
        return UseAction.NONE;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (!world.field_72995_K) {
            double xOffset = 0;
            double zOffset = 0;
            // Main hand with HandSide.RIGHT gives a factor of -0.45, and LEFT gives +0.45; the off
            // hand swaps the signs. At field_70177_z 0 with RIGHT, the main hand gives x -0.45, z
            // 0 and the off hand gives x +0.45, z 0.
            if (hand == Hand.MAIN_HAND) {
                xOffset = Math.cos(Math.toRadians(player.field_70177_z)) * (player.func_184591_cq() == HandSide.RIGHT ? -0.45D : 0.45D);
                zOffset = Math.sin(Math.toRadians(player.field_70177_z)) * (player.func_184591_cq() == HandSide.RIGHT ? -0.45D: 0.45D);
            } else {
                xOffset = Math.cos(Math.toRadians(player.field_70177_z)) * (player.func_184591_cq() == HandSide.RIGHT ? 0.45D : -0.45D);
                zOffset = Math.sin(Math.toRadians(player.field_70177_z)) * (player.func_184591_cq() == HandSide.RIGHT ? 0.45D : -0.45D);
            }
            double yOffset = -0.5D;
            EntityGrenade entity = new EntityGrenade(player.field_70170_p, player);
            // The fifth argument is 2.0 here, against 5 for the trident and 2.5 for the pistol
            // bullet. The position set on the next line replaces the start point.
            entity.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0, 2.0f, 0);
            entity.func_70107_b(player.func_226277_ct_() + xOffset, (player.func_226278_cu_() + player.func_70047_e() + yOffset), player.func_226281_cx_() + zOffset);
            world.func_217376_c(entity);
            // The stack shrinks only on this branch; when world.field_72995_K is true the same
            // stack comes back untouched.
            stack.func_190918_g(1);
        }
        return ActionResult.func_226249_b_(stack);
    }
}
