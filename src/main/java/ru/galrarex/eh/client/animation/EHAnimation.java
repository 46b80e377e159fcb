/*
 * Serves as the base type for named animations whose state lives in SyncPlayerData for each
 * player. isActive and isEnd compare the stored animation name with this instance's name. The hook
 * methods are empty defaults that subclasses override, and those marked OnlyIn CLIENT exist only
 * on the client side.
 */
package ru.galrarex.eh.client.animation;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;

import ru.galrarex.eh.client.event.PlayerAnimationEvent;
import ru.galrarex.eh.client.event.RenderItemEvent;
import ru.galrarex.eh.client.event.RenderLayerEvent;
import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.sync.SyncPlayerData;

public class EHAnimation
{
    private String name;

    public EHAnimation(String name)
    {
        this.name = name;
    }

    public String getName() { return name; }

    public boolean isActive(PlayerEntity player)
    {
        // Both the active flag and a matching name are required, so another running animation does
        // not count as this one.
        return SyncPlayerData.getInstance().get(player, EHTags.IS_ANIMATION) && SyncPlayerData.getInstance().get(player, EHTags.ANIMATION).equals(name);
    }

    public boolean isEnd(PlayerEntity player)
    {
        // True only while the animation is still active, its end flag is set and the stored name
        // matches; reset clears the end flag again.
        return SyncPlayerData.getInstance().get(player, EHTags.IS_ANIMATION) && SyncPlayerData.getInstance().get(player, EHTags.IS_ANIMATION_END) && SyncPlayerData.getInstance().get(player, EHTags.ANIMATION).equals(name);
    }

    /**
     * The default per-update hook does nothing.
     */
    public void onUpdate(PlayerEntity player) {}

    @OnlyIn(Dist.CLIENT)
    public void setupPlayerAnimation(PlayerAnimationEvent.SetupAnimation.Post e) {}

    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {}

    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event){}

    @OnlyIn(Dist.CLIENT)
    public void renderHandPost(RenderHandEvent event){}

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {}

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {}

    @OnlyIn(Dist.CLIENT)
    public void itemRendererHeld(RenderItemEvent.Held event) {}
}
