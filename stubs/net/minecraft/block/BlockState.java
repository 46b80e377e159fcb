// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockState {
    private final Block block;

    /**
     * Unlike the game's BlockState, this one holds no property values, so each block has one
     * state.
     */
    public BlockState(Block block) {
        this.block = block;
    }

    public Block func_177230_c() {
        return this.block;
    }

    public Material func_185904_a() {
        return this.block.field_149764_J;
    }

    public boolean func_200132_m() {
        return this.block.field_149764_J.func_76220_a();
    }

    public float func_185887_b(World worldIn, BlockPos pos) {
        return this.block.hardness;
    }
}
