// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Block {
    protected final Material field_149764_J;
    protected final float hardness;
    private final BlockState defaultState;

    /**
     * The game's Block is built from a Properties object, not these two values.
     */
    public Block(Material material, float hardness) {
        this.field_149764_J = material;
        this.hardness = hardness;
        this.defaultState = new BlockState(this);
    }

    public final BlockState func_176223_P() {
        return this.defaultState;
    }
}
