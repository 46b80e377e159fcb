// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
    /** asItem() */
    Item func_199767_j();
}
