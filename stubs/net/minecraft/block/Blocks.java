// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
    /**
     * Each block carries only material and hardness; the game's blocks also set sound, light and
     * other properties.
     */
    public static final Block field_150350_a = new Block(Material.field_151579_a, 0.0F);
    public static final Block field_150348_b = new Block(Material.field_151576_e, 1.5F);
    public static final Block field_150355_j = new Block(Material.field_151586_h, 100.0F);
    public static final Block field_150357_h = new Block(Material.field_151576_e, -1.0F);
    public static final Block field_150343_Z = new Block(Material.field_151576_e, 50.0F);
    public static final Block field_150384_bq = new Block(Material.field_151576_e, -1.0F);
    public static final Block field_150378_br = new Block(Material.field_151576_e, -1.0F);
    public static final Block field_150477_bB = new Block(Material.field_151576_e, 22.5F);
}
