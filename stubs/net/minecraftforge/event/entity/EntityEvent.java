// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.event.entity;

public class EntityEvent extends net.minecraftforge.eventbus.api.Event {
}
