/*
 * An arrow-based trail entity that stays in place and records positions. Each func_70071_h_ call
 * zeroes its motion through func_213293_j and sets field_70145_X. While field_70173_aa is at most
 * 10, it copies the player's coordinates, one higher in y, into the spawnPos fields. The hit,
 * entity-hit and player-contact handlers are empty, func_70090_H always gives false, and the
 * entity removes itself once field_70173_aa exceeds 25. The player goes into the spawn data as an
 * id so the receiving side can follow it too.
 */
package ru.galrarex.eh.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.network.NetworkHooks;

import ru.galrarex.eh.management.EntityRegister;

public class EntityTrail extends AbstractArrowEntity implements IEntityAdditionalSpawnData {
    /**
     * The separately passed player, which need not be throwerIn.
     */
    public PlayerEntity shooter;

    /**
     * Not in the spawn data, so an entity built by the type or coordinate constructor starts these
     * at 0.0 until the copy in func_70071_h_ runs. After field_70173_aa passes 10 they keep the
     * last copied position.
     */
    public double spawnPosX;
    public double spawnPosY;
    public double spawnPosZ;

    public EntityTrail(EntityType<? extends EntityTrail> type, World worldIn) {
        super(type, worldIn);
    }

    public EntityTrail(World worldIn, LivingEntity throwerIn, PlayerEntity player, double spawnX, double spawnY, double spawnZ) {
        super(EntityRegister.LIGHTNING_TRAIL.get(), throwerIn, worldIn);
        this.shooter = player;

        this.spawnPosX = spawnX;
        this.spawnPosY = spawnY;
        this.spawnPosZ = spawnZ;
    }

    public EntityTrail(World worldIn, double x, double y, double z) {
        super(EntityRegister.LIGHTNING_TRAIL.get(), x, y, z, worldIn);
    }

    @Override
    public boolean func_70090_H() {
        return false;
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {

    }

    @Override
    public void func_70100_b_(PlayerEntity player) {

    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {

    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Zeroing motion after the base handling keeps the trail from drifting; field_70145_X is
        // set on every call because the type constructor does not set it.
        this.func_213293_j(0, 0, 0);
        this.field_70145_X = true;

        if(this.field_70173_aa <= 10 && this.shooter != null) {
            this.spawnPosX = this.shooter.func_226277_ct_();
            this.spawnPosY = this.shooter.func_226278_cu_() + 1;
            this.spawnPosZ = this.shooter.func_226281_cx_();
        }

        // With > 25, removal comes on the first call where field_70173_aa is 26, and it runs on
        // both sides.
        if(this.field_70173_aa > 25) {
            this.func_70106_y();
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
        buffer.writeInt(this.shooter != null ? this.shooter.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(PacketBuffer buffer) {
        // Only a PlayerEntity is accepted; an unknown id or the -1 marker leaves shooter null.
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if(shooter instanceof PlayerEntity) {
            this.shooter = (PlayerEntity) shooter;
        }
    }
}
