// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;

public class PlayerInteractEvent extends PlayerEvent {
    /**
     * The hand is stored, but this stub has no getter for it, unlike Forge, whose getHand()
     * returns it.
     */
    private final Hand hand;

    protected PlayerInteractEvent(PlayerEntity player, Hand hand) {
        super(player);
        this.hand = hand;
    }

    /** Right click with an item, not aimed at a block or entity. */
    @net.minecraftforge.eventbus.api.Cancelable
    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(PlayerEntity player, Hand hand) {
            super(player, hand);
        }
    }

    /** Left click in the air (client side). */
    public static class LeftClickEmpty extends PlayerInteractEvent {
        public LeftClickEmpty(PlayerEntity player) {
            super(player, Hand.MAIN_HAND);
        }
    }
}
