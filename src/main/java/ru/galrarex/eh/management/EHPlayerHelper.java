/*
 * Reads and writes per-player suit state. This covers which equipment slots hold ArmorSuit items,
 * whether the worn pieces form one complete suit, and flags such as flying, mask and suit tick
 * kept in SyncPlayerData under EHTags keys. setFlying also sends a PacketFlying to the server,
 * while setSuitTick and setMaskOpen only change the synced store. isJumping reads a LivingEntity
 * field by reflection, through getField.
 */
package ru.galrarex.eh.management;

import java.lang.reflect.Field;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

import ru.galrarex.eh.armors.ArmorSuit;
import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.sync.SyncPlayerData;
import ru.galrarex.eh.packets.EHPacketManager;
import ru.galrarex.eh.packets.server.PacketFlying;

public class EHPlayerHelper {

    /**
     * Returns the chest item as an ArmorSuit, or null for any other item, including an empty slot.
     */
    public static ArmorSuit getSlotBody(PlayerEntity playerIn) {
        ItemStack stack = playerIn.func_184582_a(EquipmentSlotType.CHEST);
        if (stack.func_77973_b() instanceof ArmorSuit) {
            return (ArmorSuit) stack.func_77973_b();
        }
        return null;
    }

    /**
     * Head-slot version of getSlotBody, with the same null result for a non-ArmorSuit item.
     */
    public static ArmorSuit getSlotHead(PlayerEntity playerIn) {
        ItemStack stack = playerIn.func_184582_a(EquipmentSlotType.HEAD);
        if (stack.func_77973_b() instanceof ArmorSuit) {
            return (ArmorSuit) stack.func_77973_b();
        }
        return null;
    }

    /**
     * Legs-slot version of getSlotBody.
     */
    public static ArmorSuit getSlotLegs(PlayerEntity playerIn) {
        ItemStack stack = playerIn.func_184582_a(EquipmentSlotType.LEGS);
        if (stack.func_77973_b() instanceof ArmorSuit) {
            return (ArmorSuit) stack.func_77973_b();
        }
        return null;
    }

    /**
     * Only reads the synced flag; setFlying is the member here that writes it.
     */
    public static boolean isFlying(PlayerEntity entity) {
        return SyncPlayerData.getInstance().get(entity, EHTags.IS_FLYING);
    }

    /**
     * Walks up the class chain from clazz, because getDeclaredField sees only the fields declared
     * on one class. When no superclass is left, the NoSuchFieldException from that last class is
     * rethrown.
     */
    private static Field getField(Class clazz, String fieldName) throws NoSuchFieldException {
        try {
            return clazz.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            Class superClass = clazz.getSuperclass();
            if (superClass == null) {
                throw e;
            } else {
                return getField(superClass, fieldName);
            }
        }
    }

    /**
     * Reads the protected jumping flag through getField; false if it cannot be read.
     */
    public static boolean isJumping(LivingEntity entity) {
        try {
            // The search starts at the runtime class, so a subclass of LivingEntity still reaches
            // the field by climbing to the class that declares it.
            Field field = getField(entity.getClass(), "field_70703_bu");
            // Needed because the field being read is not public.
            field.setAccessible(true);
            return field.getBoolean(entity);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return false;
        }
    }


    /**
     * Writes the local synced value first and then asks the server to match it. The packet is sent
     * even when the value has not changed.
     */
    public static void setFlying(PlayerEntity entity, boolean flying) {
        SyncPlayerData.getInstance().set(entity, EHTags.IS_FLYING, flying);
        EHPacketManager.INSTANCE.sendToServer(new PacketFlying(flying));
    }


    /**
     * Feet-slot version of getSlotBody.
     */
    public static ArmorSuit getSlotBoots(PlayerEntity playerIn) {
        ItemStack stack = playerIn.func_184582_a(EquipmentSlotType.FEET);
        if (stack.func_77973_b() instanceof ArmorSuit) {
            return (ArmorSuit) stack.func_77973_b();
        }
        return null;
    }

    /**
     * Same test as getSlotLegs returning non-null, with an extra null check on the stack. The
     * body, boots and head versions below follow the same pattern.
     */
    public static boolean isSlotLegs(PlayerEntity playerIn) {
        ItemStack stack = playerIn.func_184582_a(EquipmentSlotType.LEGS);
        if (stack != null && stack.func_77973_b() instanceof ArmorSuit) {
            return true;
        }
        return false;
    }

    public static boolean isSlotBody(PlayerEntity playerIn) {
        ItemStack stack = playerIn.func_184582_a(EquipmentSlotType.CHEST);
        if (stack != null && stack.func_77973_b() instanceof ArmorSuit) {
            return true;
        }
        return false;
    }

    public static boolean isSlotBoots(PlayerEntity playerIn) {
        ItemStack stack = playerIn.func_184582_a(EquipmentSlotType.FEET);
        if (stack != null && stack.func_77973_b() instanceof ArmorSuit) {
            return true;
        }
        return false;
    }

    public static boolean isSlotHead(PlayerEntity playerIn) {
        ItemStack stack = playerIn.func_184582_a(EquipmentSlotType.HEAD);
        if (stack != null && stack.func_77973_b() instanceof ArmorSuit) {
            return true;
        }
        return false;
    }

    /**
     * Reads the counter stored under TICK_SUIT; setSuitTick overwrites it without sending a
     * packet.
     */
    public static int getSuitTick(PlayerEntity player) {
        return SyncPlayerData.getInstance().get(player, EHTags.TICK_SUIT);
    }

    public static void setSuitTick(PlayerEntity player, int tick) {
        SyncPlayerData.getInstance().set(player, EHTags.TICK_SUIT, tick);
    }

    /**
     * True only when exactly one of the four armor slots holds a SingleArmor item and the other
     * three are empty. Example: a lone SingleArmor helmet is true; adding boots of any kind makes
     * it false. Two SingleArmor pieces also give false, because each branch needs the other three
     * slots empty.
     */
    public static boolean isSingleArmor(LivingEntity player) {
        ItemStack stackHead = player.func_184582_a(EquipmentSlotType.HEAD);
        ItemStack stackBody = player.func_184582_a(EquipmentSlotType.CHEST);
        ItemStack stackLegs = player.func_184582_a(EquipmentSlotType.LEGS);
        ItemStack stackBoots = player.func_184582_a(EquipmentSlotType.FEET);

        if (stackHead.func_77973_b() instanceof SingleArmor && stackBody.func_190926_b() && stackLegs.func_190926_b() && stackBoots.func_190926_b()) {
            return true;
        } else if (stackBody.func_77973_b() instanceof SingleArmor && stackHead.func_190926_b() && stackLegs.func_190926_b() && stackBoots.func_190926_b()) {
            return true;
        } else if (stackLegs.func_77973_b() instanceof SingleArmor && stackBody.func_190926_b() && stackHead.func_190926_b() && stackBoots.func_190926_b()) {
            return true;
        } else if (stackBoots.func_77973_b() instanceof SingleArmor && stackBody.func_190926_b() && stackLegs.func_190926_b() && stackHead.func_190926_b()) {
            return true;
        }
        return false;
    }

    /**
     * A full suit is four ArmorSuit pieces, or only body, legs and boots when the chest piece
     * reports is3Slot. Every required piece must share the body's getSuitName. If that test fails,
     * a single SingleArmor piece worn alone still counts, through isSingleArmor.
     */
    public static boolean isWearingFullSuit(LivingEntity player) {
        ItemStack stackHead = player.func_184582_a(EquipmentSlotType.HEAD);
        ItemStack stackBody = player.func_184582_a(EquipmentSlotType.CHEST);
        ItemStack stackLegs = player.func_184582_a(EquipmentSlotType.LEGS);
        ItemStack stackBoots = player.func_184582_a(EquipmentSlotType.FEET);

        // Only the chest item decides whether the head slot is required.
        ArmorSuit suit3Slot = null;

        if (stackBody.func_77973_b() instanceof ArmorSuit) {
            suit3Slot = (ArmorSuit) stackBody.func_77973_b();
        }

        boolean isWearingFull = stackHead != null && stackHead.func_77973_b() instanceof ArmorSuit && stackBody != null && stackBody.func_77973_b() instanceof ArmorSuit && stackLegs != null && stackLegs.func_77973_b() instanceof ArmorSuit && stackBoots != null && stackBoots.func_77973_b() instanceof ArmorSuit;

        // Three-slot suits don't need the head slot
        if (suit3Slot != null && suit3Slot.is3Slot())
            isWearingFull = stackBody != null && stackBody.func_77973_b() instanceof ArmorSuit && stackLegs != null && stackLegs.func_77973_b() instanceof ArmorSuit && stackBoots != null && stackBoots.func_77973_b() instanceof ArmorSuit;

        if (isWearingFull) {
            ArmorSuit body = (ArmorSuit) stackBody.func_77973_b();
            ArmorSuit head = null;

            // For a three-slot body, head stays null and is never compared, so any head item or an
            // empty head slot is allowed.
            if (!body.is3Slot())
                head = (ArmorSuit) stackHead.func_77973_b();

            ArmorSuit legs = (ArmorSuit) stackLegs.func_77973_b();
            ArmorSuit boots = (ArmorSuit) stackBoots.func_77973_b();

            boolean sameSuit = false;
            // Example: a three-slot body with legs and boots of the same suit name returns true
            // whatever the head holds. A four-slot body whose helmet has another name does not.
            if (body.is3Slot()) {
                sameSuit = body.getSuitName().equals(legs.getSuitName()) && body.getSuitName().equals(boots.getSuitName());
            } else sameSuit = body.getSuitName().equals(head.getSuitName()) && body.getSuitName().equals(legs.getSuitName()) && body.getSuitName().equals(boots.getSuitName());

            // A name mismatch does not return false here. It falls through to isSingleArmor, which
            // is false whenever more than one slot is filled.
            if (sameSuit) return true;
        }

        return isSingleArmor(player);
    }

    /**
     * Horizontal speed from the motion vector, ignoring Y. Example: motion (3, -1, 4) gives 5.
     */
    public static double getSpeed(PlayerEntity player) {
        return Math.sqrt(player.func_213322_ci().field_72450_a * player.func_213322_ci().field_72450_a + player.func_213322_ci().field_72449_c * player.func_213322_ci().field_72449_c);
    }

    public static boolean isLeftClick(PlayerEntity entity) {
        return SyncPlayerData.getInstance().get(entity, EHTags.IS_LEFT_CLICK);
    }

    /**
     * Sums the sizes of every stack in the inventory's field_70462_a whose item equals item's
     * item. The count of item itself and any stack data other than the item are not compared.
     * Example: stacks of 64 and 10 of that item give 74.
     */
    public static int countItemsOfType(PlayerEntity p, ItemStack item) {
        int count = 0;
        for (ItemStack stack : p.field_71071_by.field_70462_a) {
            if (stack.func_77973_b() == item.func_77973_b()) {
                count += stack.func_190916_E();
            }
        }
        return count;
    }

    public static boolean isMaskOpen(PlayerEntity player) {
        return SyncPlayerData.getInstance().get(player, EHTags.IS_MASK);
    }

    /**
     * Changes only the synced store; unlike setFlying, no packet is sent here.
     */
    public static void setMaskOpen(PlayerEntity player, boolean open) {
        SyncPlayerData.getInstance().set(player, EHTags.IS_MASK, open);
    }

    /**
     * Reads MASK_TICK; nothing in this class writes that value.
     */
    public static int getMaskTick(PlayerEntity player) {
        return SyncPlayerData.getInstance().get(player, EHTags.MASK_TICK);
    }

}
