// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.ItemEntity;

public class ItemEvent extends net.minecraftforge.event.entity.EntityEvent {
    private final ItemEntity entityItem;

    public ItemEvent(ItemEntity itemEntity) {
        super(itemEntity);
        this.entityItem = itemEntity;
    }

    public ItemEntity getEntityItem() {
        return entityItem;
    }
}
