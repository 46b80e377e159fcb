/*
 * Implements a magazine pistol whose state lives entirely in the stack's NBT tag. The tag holds
 * ammo (7 per magazine), a cooldown counter, a reload counter and flag, a short is_shoot flag with
 * its own tick, and is_anim for the aim animation. func_77663_a creates the tag on its first call
 * for a player, then advances the reload, cooldown and is_shoot counters once per call.
 * func_77659_a toggles aiming through AnimationHelper. onEntitySwing fires an EntityBullet only
 * while RIGHT_ARM reports aiming and the remaining checks pass.
 */
package ru.galrarex.eh.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.world.World;

import ru.galrarex.eh.EHCreativeTab;
import ru.galrarex.eh.client.animation.AnimationHelper;
import ru.galrarex.eh.client.animation.EHAnimations;
import ru.galrarex.eh.entity.projectile.EntityBullet;
import ru.galrarex.eh.sound.EHSounds;

public class ItemPistol extends Item {

    public ItemPistol() {
        super(new Properties().func_200916_a(EHCreativeTab.TAB_WEAPONS).func_200918_c(-1));
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
        if (entityIn instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entityIn;
            CompoundNBT nbt = stack.func_77978_p();
            // The first call only writes the defaults, so counters start on the next call. A new
            // pistol therefore needs eight more calls before cooldown reaches 8.
            if (nbt == null) {
                nbt = new CompoundNBT();
                stack.func_77982_d(nbt);
                nbt.func_74757_a("is_shoot", false);
                nbt.func_74768_a("is_shoot_tick", 0);
                nbt.func_74768_a("cooldown", 0);
                nbt.func_74768_a("reload", 0);
                nbt.func_74768_a("ammo", 7);
                nbt.func_74757_a("is_reload", false);
                nbt.func_74757_a("is_anim", false);
            } else {
                // Once the pistol is no longer selected nor held in the off hand, the aim
                // animation is ended and is_anim is cleared, so the end runs only once.
                if (!isSelected && player.func_184592_cb() != stack && nbt.func_74767_n("is_anim")) {
                    AnimationHelper.end(player);
                    nbt.func_74757_a("is_anim", false);
                }
                if (nbt.func_74767_n("is_reload")) {
                    // reload counts up from 0 while is_reload is set, and the sound plays on the
                    // pass that reads 0. Passes reading 0 through 40 add one. The pass reading 41
                    // refills ammo to 7 and clears the flag, so a reload spans 42 calls.
                    int reloadTick = nbt.func_74762_e("reload");
                    if (reloadTick < 1) {
                        EHSounds.playSoundAtEntity(player, EHSounds.PISTOL_RELOAD, 1, 5f);
                    }
                    if (reloadTick > 40) {
                        nbt.func_74768_a("reload", 0);
                        nbt.func_74757_a("is_reload", false);
                        nbt.func_74768_a("ammo", 7);
                    } else {
                        nbt.func_74768_a("reload", reloadTick + 1);
                    }
                }
                // Climbs by one per call and stops at 8, the value onEntitySwing needs. A shot
                // resets it to 0, so shots are at least eight calls apart.
                if (nbt.func_74762_e("cooldown") < 8)
                    nbt.func_74768_a("cooldown", nbt.func_74762_e("cooldown") + 1);
                if (nbt.func_74767_n("is_shoot")) {
                    // is_shoot_tick reads 1, 2, then 3 on successive calls. At 3 both it and
                    // is_shoot are cleared, so is_shoot survives two calls after a shot.
                    nbt.func_74768_a("is_shoot_tick", nbt.func_74762_e("is_shoot_tick") + 1);
                    if (getShootTick(stack) > 2) {
                        setShootTick(stack, 0);
                        setShoot(stack, false);
                    }
                }
            }
        }
    }

    /**
     * A stack without a tag reads as false here and as 0 in getShootTick, so any stack can be
     * polled.
     */
    public boolean isShoot(ItemStack stack) {
        if (stack.func_77978_p() == null) return false;
        return stack.func_77978_p().func_74767_n("is_shoot");
    }

    /**
     * Both private setters do nothing on a stack without a tag; only func_77663_a creates one.
     */
    private void setShoot(ItemStack stack, boolean shoot) {
        if (stack.func_77978_p() == null) return;
        stack.func_77978_p().func_74757_a("is_shoot", shoot);
    }

    public int getShootTick(ItemStack stack) {
        if (stack.func_77978_p() == null) return 0;
        return stack.func_77978_p().func_74762_e("is_shoot_tick");
    }

    private void setShootTick(ItemStack stack, int tick) {
        if (stack.func_77978_p() == null) return;
        stack.func_77978_p().func_74768_a("is_shoot_tick", tick);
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
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        // Checked in order: a stack without its tag (one that no player's inventory has held yet)
        // does nothing, an empty magazine starts a reload, then a running reload or a cooldown
        // below 8 blocks the shot. Always returns false.
        if (stack.func_77978_p() == null) return false;
        // An empty magazine only sets is_reload; the refill happens in func_77663_a. The seventh
        // shot leaves ammo at 0, and the next swing starts the reload.
        if (stack.func_77978_p().func_74762_e("ammo") <= 0) {
            stack.func_77978_p().func_74757_a("is_reload", true);
            return false;
        }
        if (stack.func_77978_p().func_74767_n("is_reload"))
            return false;
        if (stack.func_77978_p().func_74762_e("cooldown") < 8) return false;
        if (entity instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entity;
            // Needs the RIGHT_ARM aim started by func_77659_a. When
            // player.field_70170_p.field_72995_K is true, nothing spawns and no ammo is spent.
            if (EHAnimations.RIGHT_ARM.isAiming(player) && !player.field_70170_p.field_72995_K) {
                double xOffset = 0;
                double zOffset = 0;
                // The hand comes from player.func_184600_cs() rather than a parameter. The sign
                // rule matches ItemGrenade but with 0.4, so at field_70177_z 0, main hand and
                // HandSide.RIGHT give x -0.4, z 0.
                if (player.func_184600_cs() == Hand.MAIN_HAND) {
                    xOffset = Math.cos(Math.toRadians(player.field_70177_z)) * (player.func_184591_cq() == HandSide.RIGHT ? -0.4f : 0.4f);
                    zOffset = Math.sin(Math.toRadians(player.field_70177_z)) * (player.func_184591_cq() == HandSide.RIGHT ? -0.4f: 0.4f);
                } else {
                    xOffset = Math.cos(Math.toRadians(player.field_70177_z)) * (player.func_184591_cq() == HandSide.RIGHT ? 0.4f : -0.4f);
                    zOffset = Math.sin(Math.toRadians(player.field_70177_z)) * (player.func_184591_cq() == HandSide.RIGHT ? 0.4f : -0.4f);
                }
                double yOffset = -0.40000000596046448;
                EntityBullet bullet = new EntityBullet(player.field_70170_p, player);
                bullet.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0, 2.5F, 0);
                bullet.func_70107_b(player.func_226277_ct_() + xOffset, (player.func_226278_cu_() + player.func_70047_e() + yOffset), player.func_226281_cx_() + zOffset);
                System.out.println("SPAWNED");
                player.field_70170_p.func_217376_c(bullet);

                EHSounds.playSoundAtEntity(player, EHSounds.PISTOL_SHOT, 1, 5f);
                // After the spawn, is_shoot opens its short window, cooldown drops to 0 and ammo
                // falls by one, for example from 7 to 6.
                setShoot(stack, true);
                stack.func_77978_p().func_74768_a("cooldown", 0);
                stack.func_77978_p().func_74768_a("ammo", stack.func_77978_p().func_74762_e("ammo") - 1);
            }
        }
        return false;
    }

    @Override
    public void onArmorTick(ItemStack stack, World world, PlayerEntity player) {
        if (player.field_82175_bq) {
        }
        super.onArmorTick(stack, world, player);
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        if (entityLiving instanceof PlayerEntity) {
            // Ends the animation for any player but leaves is_anim as it was; func_77663_a still
            // reads is_anim later.
            AnimationHelper.end((PlayerEntity) entityLiving);
            System.out.println("FINISHED");
        }
        super.func_77615_a(stack, worldIn, entityLiving, timeLeft);
    }

    @Override
    public void func_219972_a(World world, LivingEntity entityLiving, ItemStack stack, int count) {
        if (entityLiving instanceof PlayerEntity) {
            if (count % 20 == 0) {
            }
        }
        super.func_219972_a(world, entityLiving, stack, count);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // Each call flips between ending and starting the RIGHT_ARM animation, and keeps is_anim
        // in step with it.
        if (EHAnimations.RIGHT_ARM.isAiming(player)) {
            AnimationHelper.end(player);
            stack.func_77978_p().func_74757_a("is_anim", false);
        } else {
            stack.func_77978_p().func_74757_a("is_anim", true);
            AnimationHelper.start(player, EHAnimations.RIGHT_ARM);
        }
        return ActionResult.func_226251_d_(stack);
    }
}
