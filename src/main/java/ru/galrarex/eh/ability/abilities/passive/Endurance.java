/*
 * Changes hits on a player who wears a full suit. It picks a rule by the body slot's material:
 * cloth only shrinks the hit, while the listed armour materials and all other materials handle
 * health and armour wear directly and cancel the event. The shrunk amount is the hit divided by a
 * tenth of the attribute cost. The bullet protection check runs before any of this.
 */
package ru.galrarex.eh.ability.abilities.passive;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import ru.galrarex.eh.armors.SuitMaterials;
import ru.galrarex.eh.management.EHDamageSource;
import ru.galrarex.eh.management.EHPlayerHelper;

public class Endurance extends Passive {

    public Endurance() {
        super("endurance");
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);

        if(event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();

            if (EHPlayerHelper.isWearingFullSuit(player)) {
                // While bullet protection is active, hits whose direct source entity is an arrow,
                // and hits of the mod's bullet damage type, are cancelled outright and none of
                // the handling below runs.
                if(Passives.BULLET_PROTECTION.isActive(player)
                        && (event.getSource().func_76364_f() instanceof AbstractArrowEntity
                        || event.getSource().func_76355_l().equals(EHDamageSource.bullet.func_76355_l()))){
                        System.out.println("ARROW");
                        event.setCanceled(true);
                        return;
                }
                // Cloth only scales the hit and lets the event go on: a cost of 20 divides by 2,
                // so a hit of 8 becomes 4.
                if (EHPlayerHelper.getSlotBody(player).func_200880_d() == SuitMaterials.CLOTH) {
                    float damage = event.getAmount() / (getAttributeCost(event.getEntityLiving()) / 10);
                    event.setAmount(damage);
                } else if (EHPlayerHelper.getSlotBody(player).func_200880_d() == SuitMaterials.ARMOR_100
                        || EHPlayerHelper.getSlotBody(player).func_200880_d() == SuitMaterials.ARMOR_200
                        || EHPlayerHelper.getSlotBody(player).func_200880_d() == SuitMaterials.ARMOR_300
                        || EHPlayerHelper.getSlotBody(player).func_200880_d() == SuitMaterials.ARMOR_400) {

                    float damage;
                    // A cost of zero keeps the raw amount and avoids a zero divisor.
                    if (getAttributeCost(event.getEntityLiving()) == 0) {
                        damage = event.getAmount();
                    } else {
                        damage = event.getAmount() / (getAttributeCost(event.getEntityLiving()) / 10);
                    }

                    // Health drops by half the reduced damage: 2 damage takes 1 off the current
                    // health.
                    player.func_70606_j(player.func_110143_aJ() - (damage / 2));

                    ItemStack head = player.func_184582_a(EquipmentSlotType.HEAD);
                    ItemStack chest = player.func_184582_a(EquipmentSlotType.CHEST);
                    ItemStack legs = player.func_184582_a(EquipmentSlotType.LEGS);
                    ItemStack feet = player.func_184582_a(EquipmentSlotType.FEET);

                    // Rounding up means any fractional hit still wears the armour: 3.5 adds 4
                    // damage to each of the four pieces.
                    int d = (int) Math.ceil(damage);
                    head.func_196085_b(head.func_77952_i() + d);
                    chest.func_196085_b(chest.func_77952_i() + d);
                    legs.func_196085_b(legs.func_77952_i() + d);
                    feet.func_196085_b(feet.func_77952_i() + d);

                    // Health has already been lowered directly, so the event is cancelled to stop
                    // the normal damage path from applying the hit again.
                    event.setCanceled(true);
                } else {
                    float damage;
                    if (getAttributeCost(event.getEntityLiving()) == 0) {
                        damage = event.getAmount();
                    } else {
                        damage = event.getAmount() / (getAttributeCost(event.getEntityLiving()) / 10);
                    }
                    // Outside cloth and the listed armour materials, a hit leaves health as it is.
                    player.func_70606_j(player.func_110143_aJ());

                    ItemStack head = player.func_184582_a(EquipmentSlotType.HEAD);
                    ItemStack chest = player.func_184582_a(EquipmentSlotType.CHEST);
                    ItemStack legs = player.func_184582_a(EquipmentSlotType.LEGS);
                    ItemStack feet = player.func_184582_a(EquipmentSlotType.FEET);

                    // The armour still wears by the rounded-up shrunk amount, even though health
                    // is unchanged.
                    int d = (int) Math.ceil(damage);
                    head.func_196085_b(head.func_77952_i() + d);
                    chest.func_196085_b(chest.func_77952_i() + d);
                    legs.func_196085_b(legs.func_77952_i() + d);
                    feet.func_196085_b(feet.func_77952_i() + d);

                    // Cancelling means a hit in this branch costs only armour durability.
                    event.setCanceled(true);
                }
            }
        }
    }
}
