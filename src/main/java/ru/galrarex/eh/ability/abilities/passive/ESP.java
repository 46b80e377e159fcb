/*
 * Turns depth testing off before each living entity is drawn and back on after it, so living
 * entities are drawn even when blocks stand in front of them.
 */
package ru.galrarex.eh.ability.abilities.passive;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;

import org.lwjgl.opengl.GL11;

public class ESP extends Passive {

    public ESP() {
        super("esp");
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderLivingPre(RenderLivingEvent.Pre event) {
        Entity entity = event.getEntity();

        if(entity instanceof LivingEntity)
            GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderLivingPost(RenderLivingEvent.Post event) {
        Entity entity = event.getEntity();

        // The same LivingEntity check as in renderLivingPre keeps each enable paired with the
        // earlier disable, so depth testing is left on for everything else.
        if(entity instanceof LivingEntity) {
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        }
    }
}
