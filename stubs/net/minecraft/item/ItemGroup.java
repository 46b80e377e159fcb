// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.item;

public abstract class ItemGroup {
    /**
     * This array starts empty here, so the first group made gets index 0; in the game the built-in
     * tabs take the first indices.
     */
    public static ItemGroup[] field_78032_a = new ItemGroup[0];
    private final int index;
    private final String tabLabel;

    public ItemGroup(String label) {
        ItemGroup[] groups = new ItemGroup[field_78032_a.length + 1];
        System.arraycopy(field_78032_a, 0, groups, 0, field_78032_a.length);
        this.index = field_78032_a.length;
        groups[this.index] = this;
        field_78032_a = groups;
        this.tabLabel = label;
    }

    public abstract ItemStack func_78016_d();
}
