/*
 * A thrown grenade that explodes on its first impact and hurts every living entity near the impact
 * point. Each tick adds extra downward pull on top of the parent's flight. The impact override
 * first runs the parent handling. It then creates a server-side explosion and removes the grenade,
 * spawns client-side particles, and finally applies flat damage to every living entity in a box
 * around the impact.
 */
package ru.galrarex.eh.entity.projectile;

import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import ru.galrarex.eh.items.RegisterItems;
import ru.galrarex.eh.management.EntityRegister;

public class EntityGrenade extends AbstractArrowEntity {

	public EntityGrenade(EntityType<? extends EntityGrenade> type, World worldIn) {
		super(type, worldIn);
	}

	public EntityGrenade(World worldIn, LivingEntity throwerIn) {
		super(EntityRegister.GRENADE.get(), throwerIn, worldIn);
	}

	public EntityGrenade(World worldIn, double x, double y, double z) {
		super(EntityRegister.GRENADE.get(), x, y, z, worldIn);
	}

	protected float getGravityVelocity() {
		return 0.15F;
	}

	@Override
	protected void func_70227_a(RayTraceResult rayTraceResult) {
		super.func_70227_a(rayTraceResult);
		if (!this.field_70170_p.field_72995_K) {
			// Explosion of power 1.5 in BREAK mode, centred on the grenade; only the server
			// creates it and removes the grenade.
			this.field_70170_p.func_217385_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 1.5F, Explosion.Mode.BREAK);
			this.func_70106_y();
		}
		this.func_233566_aG_();
		if (this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_226277_ct_(), this.func_226278_cu_() + 0.5D, this.func_226281_cx_(),
					0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_195594_a(ParticleTypes.field_197601_L, this.func_226277_ct_(), this.func_226278_cu_() + 0.5D, this.func_226281_cx_(),
					0.0D, 0.0D, 0.0D);
		}

		
		double x = this.func_226277_ct_();
		double y = this.func_226278_cu_();
		double z = this.func_226281_cx_();

		// Half-width of the damage box. Radius 3 spans 6 blocks per axis, so an impact at x = 10
		// covers x from 7 to 13.
		int radius = 3;

		List<LivingEntity> entities = this.field_70170_p.func_217357_a(LivingEntity.class,
				new AxisAlignedBB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius));
		for (LivingEntity entity : entities) {
			// 10 damage to each entity in the box, sourced from the grenade's owner cast to
			// LivingEntity; this loop is not restricted to either side.
			entity.func_70097_a(DamageSource.func_188405_b((LivingEntity) this.func_234616_v_()), 10);
		}
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		// Subtracts 0.12 from vertical velocity every tick, so after 5 ticks this step alone has
		// added 0.6 of downward speed.
		this.func_213293_j(this.func_213322_ci().field_72450_a, this.func_213322_ci().field_72448_b - 0.12D, this.func_213322_ci().field_72449_c);
	}

	@Override
	protected ItemStack func_184550_j() {
		return ItemStack.field_190927_a;
	}

	protected Item getDefaultItem() {
		return RegisterItems.GRENADE.get();
	}

	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
