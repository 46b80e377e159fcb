// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.event.entity.living;

public class LivingAttackEvent extends LivingEvent {
}
