/*
 * An arrow-based trident that goes back to its owner as equipment. Each func_70071_h_ call takes
 * 0.1 from the y part of func_213322_ci and gives it back when the block half a unit above is not
 * field_150350_a. After field_70173_aa passes 500, it clears IS_TRIDENT_THROW and adds
 * AQUAMAN_TRIDENT through EHEquipment for the owner from func_234616_v_. Entity hits deal 7.0
 * through DamageSource.func_203096_a to anything but the owner. The owner picking it up from the
 * ground gets the same reset as the timeout.
 */
package ru.galrarex.eh.entity.projectile;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import ru.galrarex.eh.ability.EHEquipment;
import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.sync.SyncPlayerData;
import ru.galrarex.eh.items.RegisterItems;
import ru.galrarex.eh.management.EntityRegister;

public class EntityTrident extends AbstractArrowEntity {

    public EntityTrident(EntityType<? extends EntityTrident> type, World worldIn) {
        super(type, worldIn);
        // Only this constructor sets field_70145_X to false explicitly.
        this.field_70145_X = false;
    }

    public EntityTrident(World worldIn, LivingEntity throwerIn) {
        super(EntityRegister.TRIDENT.get(), throwerIn, worldIn);
    }

    public EntityTrident(World worldIn, double x, double y, double z) {
        super(EntityRegister.TRIDENT.get(), x, y, z, worldIn);
    }

    @Override
    public boolean func_70090_H() {
        return false;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Worked case: a y part of -0.3 becomes -0.4 here, and back to -0.3 below when the block
        // check passes, so the two cancel.
        this.func_213293_j(this.func_213322_ci().field_72450_a, this.func_213322_ci().field_72448_b - 0.1, this.func_213322_ci().field_72449_c);

        // Push back up when the block above the trident isn't air
        if(this.field_70170_p.func_180495_p(new BlockPos(this.func_226277_ct_(), this.func_226278_cu_() + 0.5, this.func_226281_cx_())).func_177230_c() != Blocks.field_150350_a) {
            this.func_213293_j(this.func_213322_ci().field_72450_a, this.func_213322_ci().field_72448_b + 0.1, this.func_213322_ci().field_72449_c);
        }

        // The owner must be a PlayerEntity for these casts to succeed. The tag and equipment calls
        // run on both sides; only the removal is limited to where field_72995_K is false.
        if(this.field_70173_aa > 500) {
            if(this.func_234616_v_() != null) {
                SyncPlayerData.getInstance().set((PlayerEntity)this.func_234616_v_(), EHTags.IS_TRIDENT_THROW, false);
                EHEquipment.addEquipment((PlayerEntity) this.func_234616_v_(), RegisterItems.AQUAMAN_TRIDENT.get());
                if(!field_70170_p.field_72995_K) {
                    this.func_70106_y();
                }
            } else if(!this.field_70170_p.field_72995_K) {
                this.func_70106_y();
            }
        }
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        // Entity results skip the base handling and only take the 7.0 damage below.
        if(result.func_216346_c() != RayTraceResult.Type.ENTITY) {
            super.func_70227_a(result);
        }

        if(result instanceof EntityRayTraceResult) {
            EntityRayTraceResult entityResult = (EntityRayTraceResult) result;
            if(entityResult.func_216348_a() != null) {
                // With no owner, or when the hit entity is the owner, no damage is dealt.
                if(entityResult.func_216348_a() != null && this.func_234616_v_() != null && entityResult.func_216348_a() != this.func_234616_v_()) {
                    entityResult.func_216348_a().func_70097_a(DamageSource.func_203096_a(this, this.func_234616_v_()), 7.0f);
                }
            }
        }
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        // Same rule as in func_70227_a: 7.0 to anything but the owner, and nothing when there is
        // no owner.
        Entity e = result.func_216348_a();

        if(e != null) {
            if(this.func_234616_v_() != null && e != this.func_234616_v_()) {
                e.func_70097_a(DamageSource.func_203096_a(this, this.func_234616_v_()), 7.0f);
            }
        }
    }

    @Override
    public void func_70100_b_(PlayerEntity player) {
        // Only the owner can take it back, and only once it is stuck in the ground, as the base
        // handling picks it up. The tag reset and equipment come before the base handling, and
        // other players get neither.
        if(player == this.func_234616_v_() && this.field_70254_i) {
            SyncPlayerData.getInstance().set((PlayerEntity)this.func_234616_v_(), EHTags.IS_TRIDENT_THROW, false);
            EHEquipment.addEquipment(player, RegisterItems.AQUAMAN_TRIDENT.get());
            super.func_70100_b_(player);
        }
    }


    protected Item getDefaultItem() {
        return RegisterItems.AQUAMAN_TRIDENT.get();
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Builds a new stack of AQUAMAN_TRIDENT from getDefaultItem on each call.
     */
    protected ItemStack func_184550_j() {
        return new ItemStack(getDefaultItem());
    }
}
