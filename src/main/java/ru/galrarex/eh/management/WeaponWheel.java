/*
 * Draws a fixed 100 by 100 box centred on the screen during the overlay pre-render event, but only
 * for players who have a power or wear a full suit.
 */
package ru.galrarex.eh.management;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

import ru.galrarex.eh.power.PowerHelper;

public class WeaponWheel {

    /**
     * Client only. It must be called from a RenderGameOverlayEvent.Pre handler, since it reads
     * that event's window and matrix stack.
     */
    @OnlyIn(Dist.CLIENT)
    public static void draw(RenderGameOverlayEvent.Pre e) {
        // Skips drawing entirely once another handler has canceled the event.
        if (!e.isCanceled()) {
            Minecraft mc = Minecraft.func_71410_x();
            int w = e.getWindow().func_198107_o();
            int h = e.getWindow().func_198087_p();
            PlayerEntity player = mc.field_71439_g;
            // The Pre event fires once for each overlay element in a frame. The HOTBAR check
            // restricts drawing to one element type, so the box is drawn only once per frame.
            if ((PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)) && e.getType() == RenderGameOverlayEvent.ElementType.HOTBAR) {
                // The push and pop keep any GL matrix changes made inside this block from leaking
                // into later HUD rendering.
                GL11.glPushMatrix();
                int boxWidth = 100;
                int boxHeight = 100;
                // Centres a 100 by 100 box in the window. For example, 480 by 270 gives left = 190
                // and top = 85.
                int left = (w - boxWidth) / 2;
                int top = (h-boxHeight)/2;

                // func_238467_a_ gets the event's matrix stack, the box's left, top, right and
                // bottom edges, and the colour value as written.
                AbstractGui.func_238467_a_(e.getMatrixStack(), left,top, left + boxWidth,top + boxHeight, 0xFF0000);
                GL11.glPopMatrix();
            }
        }
    }

}
