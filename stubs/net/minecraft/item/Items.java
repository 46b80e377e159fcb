// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.item;

public class Items {
    /**
     * A plain Item here; the game's AIR is an AirItem tied to the air block.
     */
    public static final Item field_190931_a = new Item(new Item.Properties());
}
