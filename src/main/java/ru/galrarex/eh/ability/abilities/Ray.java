/*
 * Draws two long beams from the wearer's head while the armor layer renders, one offset to each
 * side of the head. Each beam is a thin white box 50 units long with a slightly larger red box
 * drawn around it.
 */
package ru.galrarex.eh.ability.abilities;

import java.awt.Color;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import ru.galrarex.eh.client.EHRenderHelper;
import ru.galrarex.eh.client.event.RenderLayerEvent;
import ru.galrarex.eh.management.EHHelper;

public class Ray extends Ability{
    public Ray() {
        super("ray");
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Ray";
    }

    private int relativeMax = 60;

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);

        Color color = Color.RED;
        EHHelper.getPosLookingAt(event.getEntityLiving(), 20.0f);

        double distance = 50.0f;

        float alpha = 1.0f;

        if(alpha > 0) {
            // i = 0 builds the left beam and i = 1 the right: the box spans x from -0.1 or 0.1 to
            // 0, sits at y -0.25 and runs from z 0 to -50, grown by 1/32 on every side.
            for (int i = 0; i < 2; i++) {
                AxisAlignedBB box = new AxisAlignedBB(i == 0 ? -0.1 : 0.1, -0.25, 0, 0, -0.25, -distance)
                        .func_186662_g(0.03125);

                // Each beam is pushed and popped on its own, so its head transform and scales do
                // not carry into the other beam or later layers.
                event.getMatrixStack().func_227860_a_();
                EntityModel model = event.getRenderer().func_217764_d();

                if(model instanceof PlayerModel){
                    PlayerModel playerModel = (PlayerModel) model;

                    // Follows the head part's position and rotation so the beams turn with the
                    // head, then narrows the beams and shifts them 0.15 to either side.
                    playerModel.field_78116_c.func_228307_a_(event.getMatrixStack());
                    event.getMatrixStack().func_227862_a_(0.45f, 0.75f, 1f);
                    event.getMatrixStack().func_227861_a_(i == 0 ? -0.15d : 0.15d , -0.07, 0);
                    event.getMatrixStack().func_227862_a_(0.9F, 0.9F, 1.0F);
                    EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), box, 1.0f, 1.0f, 1.0f,
                            alpha, event.getLight());
                    // Widening x by 1.5 and growing the box by another 1/32 places the red shell
                    // around the white core.
                    event.getMatrixStack().func_227862_a_(1.5F, 1F, 1.0F);
                    EHRenderHelper.renderFilledBox(event.getMatrixStack(), event.getBuffer().getBuffer(RenderType.func_228657_l_()), box.func_186662_g(0.03125), ((float) color.getRed()) / 255, ((float) color.getGreen()) / 255, ((float) color.getBlue()) / 255,
                            alpha, event.getLight());

                }

                event.getMatrixStack().func_227865_b_();
            }
        }
    }
}
