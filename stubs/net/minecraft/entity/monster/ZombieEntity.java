// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * The land mob: 20 health, speed 0.23, attack 3. It walks straight at the nearest player within 35 blocks and hits
 * it when in reach, once a second.
 */
public class ZombieEntity extends MobEntity {
    private int attackCooldown;

    public ZombieEntity(EntityType<? extends ZombieEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Minecraft also gives zombies 2 armour and a follow range attribute; here the 35-block search
     * is fixed.
     */
    @Override
    protected void hostDefaultAttributes() {
        this.func_110148_a(Attributes.field_233818_a_).func_111128_a(20.0D);
        this.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.23D);
        this.func_110148_a(Attributes.field_233823_f_).func_111128_a(3.0D);
    }

    /**
     * Stands in for Minecraft's goal AI: no pathfinding, no burning in daylight, and only players
     * are chased, not villagers or iron golems.
     */
    @Override
    protected void func_70626_be() {
        super.func_70626_be();
        if (this.attackCooldown > 0) {
            --this.attackCooldown;
        }
        PlayerEntity target = null;
        double best = 35.0D * 35.0D;
        for (PlayerEntity player : this.field_70170_p.func_217369_A()) {
            double d = this.func_70068_e(player);
            if (player.func_70089_S() && !player.func_175149_v() && d < best) {
                target = player;
                best = d;
            }
        }
        this.field_191988_bg = 0.0F;
        if (target == null) {
            return;
        }
        double dx = target.func_226277_ct_() - this.func_226277_ct_();
        double dz = target.func_226281_cx_() - this.func_226281_cx_();
        this.field_70177_z = (float) (Math.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F;
        double reach = this.func_213311_cf() * 2.0F * this.func_213311_cf() * 2.0F + target.func_213311_cf();
        this.func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
        if (best > reach) {
            this.field_191988_bg = this.func_70689_ay();
        } else if (this.attackCooldown <= 0) {
            this.attackCooldown = 20;
            this.func_184609_a(Hand.MAIN_HAND);
            this.func_70652_k(target);
        }
    }

    /** attackEntityAsMob(Entity): a hit of the attack damage attribute. */
    public boolean func_70652_k(Entity entityIn) {
        return entityIn.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_233637_b_(Attributes.field_233823_f_));
    }
}
