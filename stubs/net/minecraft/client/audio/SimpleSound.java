// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.audio;

public class SimpleSound implements ISound {
}
