// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.event.entity.item;

public class ItemTossEvent extends net.minecraftforge.event.entity.EntityEvent {
}
