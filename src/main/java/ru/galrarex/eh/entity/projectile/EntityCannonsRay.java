/*
 * A cannon ray that lives for a caller-chosen number of ticks, clears most blocks it hits, and
 * strikes entities with heavy damage and knockback. The shooter is sent to clients as an entity
 * id, so writeSpawnData and readSpawnData must keep writing and reading the same single int. Block
 * hits clear the block. Entity hits deal laser damage plus knockback. Both paths end with removal
 * on the server.
 */
package ru.galrarex.eh.entity.projectile;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.network.NetworkHooks;

import ru.galrarex.eh.management.EHDamageSource;
import ru.galrarex.eh.management.EHHelper;
import ru.galrarex.eh.management.EntityRegister;

public class EntityCannonsRay extends AbstractArrowEntity implements IEntityAdditionalSpawnData {
	
	LivingEntity shootingEntity;
	 /**
	  * Lifetime in ticks. It stays 0 for instances built by the type or position constructors, so
	  * they pass the age check on their first tick, but that removal still runs only on the
	  * server.
	  */
	 private int maxTicks = 0;
	
		public EntityCannonsRay(EntityType<? extends EntityCannonsRay> type, World worldIn) {
			super(type, worldIn);
		}


		public EntityCannonsRay(World worldIn, LivingEntity shooter, int ticks) {
			// Registered under the BLANK entity type.
			super(EntityRegister.BLANK.get(), shooter, worldIn);
			shootingEntity = shooter;
			this.func_212361_a(shooter);
			maxTicks = ticks;
			this.func_189654_d(true);
		}


		public EntityCannonsRay(World worldIn, double x, double y, double z) {
			super(EntityRegister.BLANK.get(), x, y, z, worldIn);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (this.field_70173_aa >= maxTicks) if (!this.field_70170_p.field_72995_K) this.func_70106_y();
			
		}

		@Override
		protected void func_70227_a(RayTraceResult rayTraceResult) {
			if (rayTraceResult.func_216346_c() == RayTraceResult.Type.BLOCK) {
			{
				if (!this.field_70170_p.field_72995_K) 
					this.func_70106_y();
			}
			// The block at the hit position is handled after the removal call, so the ray still
			// clears the block it struck.
			BlockRayTraceResult brt = (BlockRayTraceResult) rayTraceResult;
			BlockPos bp = brt.func_216350_a();
			// bedrock and obsidian are not destroyed by the ray
			if (this.field_70170_p.func_180495_p(bp).func_177230_c() != Blocks.field_150357_h && 
					this.field_70170_p.func_180495_p(bp).func_177230_c() != Blocks.field_150343_Z) {
				this.field_70170_p.func_175656_a(bp, Blocks.field_150350_a.func_176223_P());
			}
		}
			if (rayTraceResult.func_216346_c() == RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult ert = (EntityRayTraceResult) rayTraceResult;
				if (shootingEntity != null) {
					// 25 points of laser damage followed by knockback of strength 2.0, both only
					// when the shooter is known.
					ert.func_216348_a().func_70097_a(EHDamageSource.causeLaserDamage(ert.func_216348_a(), shootingEntity, true), 25);
					EHHelper.knockback2(ert.func_216348_a(), shootingEntity, 2.0D);
				}
			if (!this.field_70170_p.field_72995_K) 
				this.func_70106_y();
			}
		
		}

		@Override
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}

		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		
		
		@Override
		public void writeSpawnData(PacketBuffer pb) {
			// -1 marks a missing shooter; readSpawnData skips the lookup for any negative id.
			int id = -1;
			if (shootingEntity != null) {
				id = shootingEntity.func_145782_y();
			}

			pb.writeInt(id);

		}

		@Override
		public void readSpawnData(PacketBuffer pb) {
			int id = pb.readInt();
			// If the id names a non-living entity the cast throws, the exception is swallowed, and
			// shootingEntity keeps its previous value.
			try {
				if (id >= 0) {
					shootingEntity = (LivingEntity) field_70170_p.func_73045_a(id);
				}
			} catch (Exception e) {
			}
		}
	}
