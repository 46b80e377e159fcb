/*
 * An arrow-based wave entity that pushes each LivingEntity inside a box that grows with its age,
 * via EHHelper.knockback with strength 0.6 and the shooter as the second argument. The shooter is
 * set by the thrower constructor and sent as an entity id in the spawn data, so the receiving side
 * can push too. The wave is removed once field_70173_aa reaches 30, and on any hit result where
 * field_72995_K is false.
 */
package ru.galrarex.eh.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.network.NetworkHooks;

import ru.galrarex.eh.management.EHHelper;
import ru.galrarex.eh.management.EntityRegister;

public class EntitySonicWave extends AbstractArrowEntity implements IEntityAdditionalSpawnData {
    /**
     * Null for the type and coordinate constructors, and then func_70071_h_ pushes nothing.
     */
    LivingEntity shooter;

    public EntitySonicWave(EntityType<? extends EntitySonicWave> type, World worldIn) {
        super(type, worldIn);
    }

    public EntitySonicWave(World worldIn, LivingEntity throwerIn) {
        super(EntityRegister.SONIC_WAVE.get(), throwerIn, worldIn);
        this.shooter = throwerIn;
    }

    public EntitySonicWave(World worldIn, double x, double y, double z) {
        super(EntityRegister.SONIC_WAVE.get(), x, y, z, worldIn);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // This removal runs on both sides, unlike the one in func_70227_a. The rest of this call
        // still runs after it.
        if(this.field_70173_aa >= 30) {
            this.func_70106_y();
        }

        double x = this.func_226277_ct_();
        double y = this.func_226278_cu_();
        double z = this.func_226281_cx_();

        // The wave's reach grows with its age
        int radius = this.field_70173_aa / 2;

        // The shooter is not excluded from this list, so it is pushed too when inside the box.
        List<LivingEntity> entities = this.field_70170_p.func_217357_a(LivingEntity.class, new AxisAlignedBB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius));
        for(LivingEntity entity : entities) {
            if(shooter != null) {
                EHHelper.knockback(entity, shooter, 0.6F);
            }
        }
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        // Both branches do the same thing: any hit removes the wave where field_72995_K is false.
        if(result.func_216346_c() == RayTraceResult.Type.BLOCK) {
            if(!field_70170_p.field_72995_K) {
                this.func_70106_y();
            }
        } else {
            if(!field_70170_p.field_72995_K) {
                this.func_70106_y();
            }

        }
    }

    protected ItemStack func_184550_j() {
        return ItemStack.field_190927_a;
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void writeSpawnData(PacketBuffer buffer) {
        buffer.writeInt(shooter != null ? shooter.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(PacketBuffer buffer) {
        // Anything that is not a LivingEntity, null included, leaves shooter unset.
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if(shooter instanceof LivingEntity) {
            this.shooter = (LivingEntity) shooter;
        }
    }
}
