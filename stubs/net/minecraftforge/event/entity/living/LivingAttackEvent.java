// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

/** Posted when a living entity is attacked; cancelling it stops the damage. */
@net.minecraftforge.eventbus.api.Cancelable
public class LivingAttackEvent extends LivingEvent {
    private final DamageSource source;

    /**
     * The amount is dropped here; Forge has getAmount.
     */
    public LivingAttackEvent(LivingEntity entity, DamageSource source, float amount) {
        super(entity);
        this.source = source;
    }

    public DamageSource getSource() {
        return source;
    }
}
