// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.entity;

import net.minecraft.util.math.AxisAlignedBB;

public class EntitySize {
    public final float field_220315_a;
    public final float field_220316_b;
    public final boolean field_220317_c;

    public EntitySize(float width, float height, boolean fixed) {
        this.field_220315_a = width;
        this.field_220316_b = height;
        this.field_220317_c = fixed;
    }

    public AxisAlignedBB func_242285_a(double x, double y, double z) {
        float f = this.field_220315_a / 2.0F;
        return new AxisAlignedBB(x - f, y, z - f, x + f, y + this.field_220316_b, z + f);
    }

    public EntitySize func_220312_a(float widthFactor, float heightFactor) {
        return !this.field_220317_c && (widthFactor != 1.0F || heightFactor != 1.0F)
                ? new EntitySize(this.field_220315_a * widthFactor, this.field_220316_b * heightFactor, false) : this;
    }

    public static EntitySize func_220314_b(float width, float height) {
        return new EntitySize(width, height, false);
    }

    public static EntitySize func_220311_c(float width, float height) {
        return new EntitySize(width, height, true);
    }
}
