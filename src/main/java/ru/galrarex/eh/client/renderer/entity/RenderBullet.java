/*
 * Draws a bullet as a single translucent yellow filled box. The box is turned by an angle blended
 * over partialTicks, tilted by the pitch and scaled to 0.6. Those transforms sit between the save
 * and restore on matrixStack, so the base renderer afterwards gets the caller's matrix.
 */
package ru.galrarex.eh.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.galrarex.eh.client.EHRenderHelper;
import ru.galrarex.eh.client.models.entity.ModelBullet;
import ru.galrarex.eh.entity.projectile.EntityBullet;

@OnlyIn(Dist.CLIENT)
public class RenderBullet extends EntityRenderer<EntityBullet> {

    private ModelBullet model = new ModelBullet();
    private ResourceLocation texture = new ResourceLocation("eh:textures/models/entity/bullet.png");

    public RenderBullet(EntityRendererManager rm) {
        super(rm);
    }

    @Override
    public void func_225623_a_(EntityBullet entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStack.func_227860_a_();
        // Tilt the bullet to follow the projectile's pitch
        float tilt = 0;
        float pitch = entity.field_70125_A;
        // Tilt is always 90 minus pitch: pitch 45 gives 45, pitch -20 gives 110, pitch 0 takes the
        // else branch and gives 90.
        if (pitch > 0) {
            tilt = 90 - pitch;
        } else {
            tilt = 90 + Math.abs(pitch);
        }
        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entity.field_70177_z, entity.func_195046_g(partialTicks))));
        matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(tilt));
        // Sorted into min and max, the box spans -0.1 to 0 on x, -0.2 to 0 on y and -0.1 to 0 on
        // z, plus 0.03125 on every side; the 0.6 scale then shrinks it around the rotated origin.
        AxisAlignedBB box = new AxisAlignedBB(-0.1, -0.2, 0, 0, 0, -0.1).func_186662_g(0.03125);

        matrixStack.func_227862_a_(0.6F, 0.6F, 0.6F);
        // Java's yellow is 255, 255, 0, so the color becomes 1, 1, 0 with alpha 0.8.
        EHRenderHelper.renderFilledBox(matrixStack, bufferIn.getBuffer(RenderType.func_228657_l_()), box, Color.YELLOW.getRed() / 255f, Color.YELLOW.getGreen() / 255f,
                Color.YELLOW.getBlue() / 255f, 0.8f, packedLightIn);
        matrixStack.func_227865_b_();

        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(EntityBullet entity) {
        return null;
    }

}
