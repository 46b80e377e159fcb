// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material(false, false);
    public static final Material field_151586_h = new Material(true, false);
    public static final Material field_151576_e = new Material(false, true);

    private final boolean liquid;
    private final boolean solid;

    /**
     * The game's Material also takes a colour, a push reaction and further flags.
     */
    public Material(boolean liquid, boolean solid) {
        this.liquid = liquid;
        this.solid = solid;
    }

    public boolean func_76220_a() {
        return this.solid;
    }
}
