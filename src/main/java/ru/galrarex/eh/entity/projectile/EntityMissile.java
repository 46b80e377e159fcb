/*
 * A guided missile that climbs straight up at first, then flies along the shooter's current look
 * direction, leaving smoke each tick and living at most 60 ticks. Impacts are ignored until the
 * missile is older than 8 ticks. After that, an entity hit damages every living entity nearby,
 * while any other result explodes on the server. Both paths end with server-side removal. The
 * shooter reaches clients as an entity id, so client copies also have a shooter to steer by.
 */
package ru.galrarex.eh.entity.projectile;

import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.network.NetworkHooks;

import ru.galrarex.eh.management.EHHelper;
import ru.galrarex.eh.management.EntityRegister;

		public class EntityMissile extends ProjectileItemEntity implements IEntityAdditionalSpawnData {

	LivingEntity shootingEntity;

	public EntityMissile(EntityType<? extends EntityMissile> type, World worldIn) {
		super(type, worldIn);
	}

	public EntityMissile(World worldIn, LivingEntity shooter) {
		super(EntityRegister.MISSILE.get(), shooter, worldIn);
		shootingEntity = shooter;
		this.func_189654_d(true);
	}

	public EntityMissile(World worldIn, double x, double y, double z) {
		super(EntityRegister.MISSILE.get(), x, y, z, worldIn);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// rise straight up first, then follow the shooter's look direction
		if (this.field_70173_aa < 8){
			this.func_213293_j(this.func_213322_ci().field_72450_a, 0.5D, this.func_213322_ci().field_72449_c);
			this.field_70125_A = 90.0F;
			this.field_70177_z = 90.0F;
		} else if (this.field_70173_aa > 8 && shootingEntity != null) {
			// The look vector is normalized and scaled by 1.2, so a shooter looking straight along
			// x gives velocity (1.2, 0, 0), and the missile turns whenever the shooter looks
			// elsewhere.
			Vector3d looking = shootingEntity.func_70040_Z().func_72432_b();
			double speed = 1.2;
			this.func_213293_j(looking.func_82615_a() * speed, looking.func_82617_b() * speed, looking.func_82616_c() * speed);
		}
		// Removal after 60 ticks happens only on the server.
		if (field_70173_aa > 60) 	 if (!this.field_70170_p.field_72995_K) 
		this.func_70106_y();
		
		EHHelper.doSmokeTrail(field_70170_p, func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
		
	}

	@Override
	protected void func_70227_a(RayTraceResult rayTraceResult) {
		super.func_70227_a(rayTraceResult);
		// Hits before age 9 do nothing beyond the parent handling, including anything met during
		// the climb.
		if (field_70173_aa > 8) {
			if (rayTraceResult.func_216346_c() == RayTraceResult.Type.ENTITY) {
				EntityRayTraceResult ertr = (EntityRayTraceResult) rayTraceResult;
				if (ertr.func_216348_a() != null && shootingEntity != null) {
		
					if (ertr.func_216348_a() instanceof LivingEntity) {
						double x = this.func_226277_ct_();
						double y = this.func_226278_cu_();
						double z = this.func_226281_cx_();

						// The box reaches 2 blocks each way, a 4-block cube. Every living entity
						// inside, the shooter too if present, takes 5 damage.
						int radius = 2;

						List<LivingEntity> entities = this.field_70170_p.func_217357_a(LivingEntity.class,
								new AxisAlignedBB(x - radius, y - radius, z - radius, x + radius, y + radius,
										z + radius));
						for (LivingEntity entity : entities) {
							entity.func_70097_a(DamageSource.func_188405_b(shootingEntity), 5);
						}
						if (this.field_70170_p.field_72995_K) {
							this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, this.func_226277_ct_(), this.func_226278_cu_() + 0.5D, this.func_226281_cx_(),
									0.0D, 0.0D, 0.0D);
							this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, this.func_226277_ct_(), this.func_226278_cu_() + 0.5D, this.func_226281_cx_(),
									0.0D, 0.0D, 0.0D);
						}
					}
				}
			} else {
				
				// Any non-entity result, such as a block hit, lands here: an explosion of power
				// 1.5 in BREAK mode on the server.
				if (!this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_217385_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 1.5F, Explosion.Mode.BREAK);
					this.func_70106_y();
				}
				this.func_233566_aG_();
				if (this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, this.func_226277_ct_(), this.func_226278_cu_() + 0.5D, this.func_226281_cx_(),
							0.0D, 0.0D, 0.0D);
					this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, this.func_226277_ct_(), this.func_226278_cu_() + 0.5D, this.func_226281_cx_(),
							0.0D, 0.0D, 0.0D);
				}
			}
			// Runs after either branch, so an entity hit also ends with the missile removed on the
			// server.
			if (!this.field_70170_p.field_72995_K) 
					this.func_70106_y();
				
		}
	}

	@Override
	protected Item func_213885_i() {
		return null;
	}
	
	@Override
	public void writeSpawnData(PacketBuffer pb) {
        
        // -1 marks a missing shooter; readSpawnData skips the lookup for negative ids.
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
        // A cast failure for a non-living entity is swallowed, leaving shootingEntity as it was.
        try {
            if (id>=0)
            {
            this.shootingEntity = (LivingEntity) this.field_70170_p.func_73045_a(id);
              }
        } catch (Exception e) {}
    }
}
