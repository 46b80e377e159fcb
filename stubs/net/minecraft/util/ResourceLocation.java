// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String field_110626_a;
    protected final String field_110625_b;

    /** "namespace:path", or "path" in the "minecraft" namespace. */
    public ResourceLocation(String resourceName) {
        this(decompose(resourceName));
    }

    public ResourceLocation(String namespace, String path) {
        this(new String[]{namespace, path});
    }

    /**
     * Nothing is checked here; the real class throws ResourceLocationException for a namespace or
     * path with characters outside its allowed set, such as uppercase letters, while this stub
     * accepts any string.
     */
    protected ResourceLocation(String[] parts) {
        this.field_110626_a = parts[0] == null || parts[0].isEmpty() ? "minecraft" : parts[0];
        this.field_110625_b = parts[1];
    }

    protected static String[] decompose(String resourceName) {
        int i = resourceName.indexOf(':');
        if (i >= 0) {
            return new String[]{resourceName.substring(0, i), resourceName.substring(i + 1)};
        }
        return new String[]{"minecraft", resourceName};
    }

    /** getPath() */
    public String func_110623_a() {
        return this.field_110625_b;
    }

    /** getNamespace() */
    public String func_110624_b() {
        return this.field_110626_a;
    }

    @Override
    public String toString() {
        return this.field_110626_a + ":" + this.field_110625_b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResourceLocation)) {
            return false;
        }
        ResourceLocation r = (ResourceLocation) o;
        return this.field_110626_a.equals(r.field_110626_a) && this.field_110625_b.equals(r.field_110625_b);
    }

    @Override
    public int hashCode() {
        return 31 * this.field_110626_a.hashCode() + this.field_110625_b.hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o) {
        int i = this.field_110625_b.compareTo(o.field_110625_b);
        return i != 0 ? i : this.field_110626_a.compareTo(o.field_110626_a);
    }
}
