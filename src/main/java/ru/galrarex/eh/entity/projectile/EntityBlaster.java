/*
 * A colored, short-lived projectile that damages an entity it hits when it knows its shooter, and
 * disappears on any impact. The shooting constructor records the shooter and a color. The tick
 * override caps the lifetime. The impact override spawns particles, applies laser damage to a hit
 * entity and then removes the shot on the server.
 */
package ru.galrarex.eh.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import ru.galrarex.eh.client.particles.EHParticles;
import ru.galrarex.eh.management.EHDamageSource;
import ru.galrarex.eh.management.EntityRegister;

public class EntityBlaster extends ProjectileItemEntity {

	/**
	 * Set only by the shooting constructor, so instances built from the type alone never deal
	 * damage.
	 */
	private PlayerEntity shooter;
	public String color;

	public EntityBlaster(EntityType<? extends EntityBlaster> type, World worldIn) {
		super(type, worldIn);
	}

	public EntityBlaster(World worldIn, LivingEntity throwerIn, String color) {
		super(EntityRegister.BLASTER.get(), throwerIn, worldIn);
		this.shooter = (PlayerEntity) throwerIn;
		this.color = color;
		this.func_189654_d(true);
	}

	public EntityBlaster(World worldIn, double x, double y, double z) {
		super(EntityRegister.BLASTER.get(), x, y, z, worldIn);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// At an age of 30 ticks the shot is removed whether or not it hit anything.
		if (this.field_70173_aa >= 30) {
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70227_a(RayTraceResult rayTraceResult) {
		for(int i = 0; i < 5; ++i) {
            // f falls in [-0.1, 0.1): nextFloat 0.75 gives 0.05, and the same offset is added to
            // both x and z.
            float f = this.field_70170_p.field_73012_v.nextFloat() * 0.2F - 0.1F;
            this.field_70170_p.func_195594_a(EHParticles.COLORED_PORTAL.get(), this.func_226277_ct_() + f, this.func_226278_cu_(), this.func_226281_cx_() + f, 0.0D, 0.0D, 0.0D);
         }
		
		// Every branch below ends by removing the shot, and that removal runs on the server only.
		if (rayTraceResult.func_216346_c() == RayTraceResult.Type.BLOCK) {
			if (!this.field_70170_p.field_72995_K) 
			this.func_70106_y();
		} else if (rayTraceResult.func_216346_c() == RayTraceResult.Type.ENTITY) {
			EntityRayTraceResult result = (EntityRayTraceResult) rayTraceResult;
			if (shooter != null) {
				// 7 points of laser damage on the hit entity, attributed to the shooter.
				result.func_216348_a().func_70097_a(EHDamageSource.causeLaserDamage(result.func_216348_a(), shooter, true), 7);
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
