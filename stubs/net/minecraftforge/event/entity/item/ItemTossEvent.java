// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;

/** Posted when a player tosses a stack; cancelling it keeps the item out of the world. */
@net.minecraftforge.eventbus.api.Cancelable
public class ItemTossEvent extends ItemEvent {
    private final PlayerEntity player;

    public ItemTossEvent(ItemEntity entityItem, PlayerEntity player) {
        super(entityItem);
        this.player = player;
    }

    public PlayerEntity getPlayer() {
        return player;
    }
}
