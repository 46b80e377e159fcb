/*
 * A short spray that leaves a trail of heal-spray particles for 10 ticks and then vanishes. The
 * shooting constructor stores the shooter. The shooter reaches clients as an entity id, so
 * writeSpawnData and readSpawnData must write and read the same single int.
 */
package ru.galrarex.eh.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.network.NetworkHooks;

import ru.galrarex.eh.client.particles.EHParticles;
import ru.galrarex.eh.management.EntityRegister;

	public class EntityHealSpray extends ProjectileItemEntity implements IEntityAdditionalSpawnData {
	
		/**
		 * Public and filled on clients from the spawn data. Stays null when no shooter was sent or
		 * the id did not name a living entity.
		 */
		public LivingEntity shootingEntity;
		
		public EntityHealSpray(EntityType<? extends EntityHealSpray> type, World worldIn) {
			super(type, worldIn);
		}

		public EntityHealSpray(World worldIn, LivingEntity shooter) {
			super(EntityRegister.HEAL_SPRAY.get(), shooter, worldIn);
			shootingEntity = shooter;
			this.func_189654_d(true);
		}

		public EntityHealSpray(World worldIn, double x, double y, double z) {
			super(EntityRegister.HEAL_SPRAY.get(), x, y, z, worldIn);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Five particles per tick, all at the spray's current position with zero velocity.
			for (int i = 0; i < 5; ++i) {
		         this.field_70170_p.func_195594_a(EHParticles.HEAL_SPRAY.get(), this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
		      }
			// Ten ticks of life, with removal limited to the server.
			if (this.field_70173_aa >= 10) {if (!this.field_70170_p.field_72995_K) this.func_70106_y();}
		}

		@Override
		protected Item func_213885_i() {
			return null;
		}
		
		@Override
		public void writeSpawnData(PacketBuffer pb) {
	        
	        // -1 stands for no shooter; the reader ignores negative ids.
	        int id=-1;
	        if(this.shootingEntity!=null)
	        {
	            id=this.shootingEntity.func_145782_y();
	        }
	        
	        pb.writeInt(id);
	        
	    }
		
		  public IPacket<?> func_213297_N() {
		      return NetworkHooks.getEntitySpawningPacket(this);
		   }

		@Override
	    public void readSpawnData(PacketBuffer pb) {
	        int id = pb.readInt();
	        // A failed cast, when the id belongs to a non-living entity, is caught and ignored.
	        try {
	            if (id>=0)
	            {
	            this.shootingEntity = (LivingEntity) this.field_70170_p.func_73045_a(id);
	              }
	        } catch (Exception e) {}
	    }
	}
