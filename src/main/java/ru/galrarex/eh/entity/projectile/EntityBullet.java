/*
 * A short-lived bullet that deals bullet damage, credited to its shooter, to an entity it hits,
 * and disappears on any impact or after 30 ticks. Only the two-argument shooting constructor
 * records the shooter. A single impact override handles every result type and removes the bullet
 * on the server in each branch.
 */
package ru.galrarex.eh.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import ru.galrarex.eh.management.EHDamageSource;
import ru.galrarex.eh.management.EntityRegister;

public class EntityBullet extends ProjectileItemEntity {

	/**
	 * Null unless set by the shooting constructor; without it a hit still removes the bullet but
	 * deals no damage.
	 */
	LivingEntity shooter;

	public EntityBullet(EntityType<? extends EntityBullet> type, World worldIn) {
		super(type, worldIn);
	}

	public EntityBullet(World worldIn, LivingEntity throwerIn) {
		super(EntityRegister.BULLET.get(), throwerIn, worldIn);
		this.func_189654_d(true);
		shooter = throwerIn;
	}

	public EntityBullet(World worldIn, double x, double y, double z) {
		super(EntityRegister.BULLET.get(), x, y, z, worldIn);
		this.func_189654_d(true);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// At an age of 30 ticks the bullet is removed even if it never hit anything.
		if (this.field_70173_aa >= 30) {
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70227_a(RayTraceResult rayTraceResult) {
		if (rayTraceResult.func_216346_c() == RayTraceResult.Type.BLOCK) {
			if (!this.field_70170_p.field_72995_K) 
			this.func_70106_y();
		} else if (rayTraceResult.func_216346_c() == RayTraceResult.Type.ENTITY) {
			EntityRayTraceResult result = (EntityRayTraceResult) rayTraceResult;
			if (shooter != null) {
				// 5 points of bullet damage on the hit entity.
				result.func_216348_a().func_70097_a(EHDamageSource.causeBulletDamage(result.func_216348_a(), shooter, true), 5);
			}
			{
				if (!this.field_70170_p.field_72995_K) 
			this.func_70106_y();
			}
			
			
		} else {
		{
			if (!this.field_70170_p.field_72995_K) 
		this.func_70106_y();
		}	
			}
		}

	@Override
	protected Item func_213885_i() {
		return null;
	}
	
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

}
