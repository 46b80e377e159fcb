/*
 * Draws a sonic wave as a translucent white disk whose size grows each tick. The disk is oriented
 * by an angle blended over partialTicks and by the pitch, and drawing is left to the render
 * helper.
 */
package ru.galrarex.eh.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;

import ru.galrarex.eh.client.EHRenderHelper;
import ru.galrarex.eh.entity.projectile.EntitySonicWave;

public class RenderSonicWave extends EntityRenderer<EntitySonicWave> {

    public RenderSonicWave(EntityRendererManager rm) {
        super(rm);
    }

    @Override
    public void func_225623_a_(EntitySonicWave entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int packedLightIn) {
        // The wave grows with the entity's age
        float radius = (entity.field_70173_aa * 0.2f);

        matrixStack.func_227860_a_();
        float tilt = 0;
        float pitch = entity.field_70125_A;
        // Tilt is 90 minus pitch in both branches, so pitch 0 gives 90.
        if (pitch > 0) {
            tilt = 90 - pitch;
        } else {
            tilt = 90 + Math.abs(pitch);
        }
        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entity.field_70177_z, entity.func_195046_g(partialTicks))));
        matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(tilt));

        // The inner radius is half the outer one: at age 10 the outer radius is 2.0 and the inner
        // 1.0. The disk uses 16 segments and alpha 155 of 255. At age 0 both radii are 0.
        EHRenderHelper.renderDisk(matrixStack, bufferIn, radius, radius - radius / 2, 16, new Color(255, 255, 255, 155));

        matrixStack.func_227865_b_();
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(EntitySonicWave entity) {
        return null;
    }

}
