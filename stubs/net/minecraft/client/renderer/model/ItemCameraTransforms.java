// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.renderer.model;

/**
 * Only the enum is here; the host's class also holds a transform for each type.
 */
public class ItemCameraTransforms {
    /** Where an item is drawn: the host's item renderer is told this with every draw. */
    public static enum TransformType {
        NONE,
        THIRD_PERSON_LEFT_HAND,
        THIRD_PERSON_RIGHT_HAND,
        FIRST_PERSON_LEFT_HAND,
        FIRST_PERSON_RIGHT_HAND,
        HEAD,
        GUI,
        GROUND,
        FIXED;
    }
}
