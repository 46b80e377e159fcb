// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.fml;

public class RegistryObject<T> implements java.util.function.Supplier<T> {
}
