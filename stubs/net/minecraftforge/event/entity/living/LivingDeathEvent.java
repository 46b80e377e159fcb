// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

/** Posted when a living entity dies; cancelling it keeps the entity alive. */
@net.minecraftforge.eventbus.api.Cancelable
public class LivingDeathEvent extends LivingEvent {
    /**
     * The source is dropped here; Forge has getSource.
     */
    public LivingDeathEvent(LivingEntity entity, DamageSource source) {
        super(entity);
    }
}
