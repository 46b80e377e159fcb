// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class IndirectEntityDamageSource extends EntityDamageSource {
    private final Entity indirectEntity;

    public IndirectEntityDamageSource(String damageType, Entity source, Entity indirectEntity) {
        super(damageType, source);
        this.indirectEntity = indirectEntity;
    }

    /** The projectile. */
    @Override
    public Entity func_76364_f() {
        return this.field_76386_o;
    }

    /** The shooter. */
    @Override
    public Entity func_76346_g() {
        return this.indirectEntity;
    }
}
