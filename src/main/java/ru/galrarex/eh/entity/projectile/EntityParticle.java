/*
 * A projectile entity that carries particle settings. The constructors that take a thrower store
 * it with a particle, a count, an age cutoff (10 unless given) and optional random settings, and
 * each calls func_189654_d(true). Each func_70071_h_ call runs the base handling and emits one
 * COLORED_PORTAL particle with zero speed. Once field_70173_aa passes maxTime, the entity is
 * removed where field_72995_K is false. writeSpawnData and readSpawnData carry the thrower id,
 * count, random, randomFactor and maxTime in the same order, so the two must change together; the
 * particle field is not among them.
 */
package ru.galrarex.eh.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.network.NetworkHooks;

import ru.galrarex.eh.client.particles.EHParticles;
import ru.galrarex.eh.management.EntityRegister;

public class EntityParticle extends ProjectileItemEntity implements IEntityAdditionalSpawnData {
    /**
     * Set by the thrower constructors, and on the receiving side by readSpawnData from the id; it
     * stays null for the type and coordinate constructors.
     */
    public LivingEntity shootingEntity;
    public int count;
    public boolean random;
    /**
     * Only the last thrower constructor sets this; otherwise it stays 0.0f, and it is still
     * written to the spawn data.
     */
    public float randomFactor;
    /**
     * Held only on the side that built the entity; func_70071_h_ emits COLORED_PORTAL whatever
     * this holds.
     */
    public IParticleData particle;
    /**
     * Compared with field_70173_aa using >, so with the default 10 the entity is removed on the
     * first call where field_70173_aa is 11.
     */
    public int maxTime;

    /**
     * Leaves every added field at its Java default (count 0, maxTime 0, random false, particle and
     * shootingEntity null) until readSpawnData fills in the synced ones.
     */
    public EntityParticle(EntityType<? extends EntityParticle> type, World worldIn) {
        super(type, worldIn);
    }

    public EntityParticle(World worldIn, LivingEntity throwerIn, IParticleData particle) {
        super(EntityRegister.PARTICLE.get(), throwerIn, worldIn);
        this.shootingEntity = throwerIn;
        this.particle = particle;
        this.random = false;
        this.maxTime = 10;
        this.count = 1;
        this.func_189654_d(true);
    }

    public EntityParticle(World worldIn, LivingEntity throwerIn, IParticleData particle, int count) {
        super(EntityRegister.PARTICLE.get(), throwerIn, worldIn);
        this.shootingEntity = throwerIn;
        this.particle = particle;
        this.random = false;
        this.maxTime = 10;
        this.count = count;
        this.func_189654_d(true);
    }

    public EntityParticle(World worldIn, LivingEntity throwerIn, IParticleData particle, int count, int maxTime) {
        super(EntityRegister.PARTICLE.get(), throwerIn, worldIn);
        this.shootingEntity = throwerIn;
        this.particle = particle;
        this.random = false;
        this.maxTime = maxTime;
        this.count = count;
        this.func_189654_d(true);
    }

    public EntityParticle(World worldIn, LivingEntity throwerIn, IParticleData particle, int count, int maxTime, boolean isRandom, float random) {
        super(EntityRegister.PARTICLE.get(), throwerIn, worldIn);
        this.shootingEntity = throwerIn;
        this.particle = particle;
        this.random = isRandom;
        this.maxTime = maxTime;
        this.randomFactor = random;
        this.count = count;
        this.func_189654_d(true);
    }

    /**
     * Sets none of the added fields, so maxTime is 0 and removal comes on the first call where
     * field_70173_aa exceeds 0.
     */
    public EntityParticle(World worldIn, double x, double y, double z) {
        super(EntityRegister.PARTICLE.get(), x, y, z, worldIn);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.field_70170_p.func_195594_a(EHParticles.COLORED_PORTAL.get(), this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);

        // The cutoff is maxTime, and removal happens only where field_72995_K is false.
        if(this.field_70173_aa > maxTime && !field_70170_p.field_72995_K)
        {
            this.func_70106_y();
        }
    }

    /**
     * Gives null as the item, so no item is tied to this projectile here.
     */
    protected Item func_213885_i() {
        return null;
    }

    @Override
    public void writeSpawnData(PacketBuffer pb) {
        // -1 marks "no thrower"; readSpawnData only looks up ids of 0 or more.
        int id = -1;
        if(this.shootingEntity != null)
            id = this.shootingEntity.func_145782_y();

        pb.writeInt(id);
        pb.writeInt(count);
        pb.writeBoolean(random);
        pb.writeFloat(randomFactor);
        pb.writeInt(maxTime);
    }

    @Override
    public IPacket<?> func_213297_N() {
        // The Forge spawning packet is what carries writeSpawnData's fields to readSpawnData.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void readSpawnData(PacketBuffer pb) {
        int id = pb.readInt();

        // A failed lookup or cast is swallowed so the later reads still run, which keeps the
        // buffer read in the same order it was written.
        try {
            if(id >= 0)
                this.shootingEntity = (LivingEntity) field_70170_p.func_73045_a(id);
        } catch (Exception e) {

        }

        this.count = pb.readInt();
        this.random = pb.readBoolean();
        this.randomFactor = pb.readFloat();
        this.maxTime = pb.readInt();
    }
}
