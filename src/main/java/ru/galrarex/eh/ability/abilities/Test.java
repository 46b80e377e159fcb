/*
 * Test ability that, on its first update, sets a 100-tick run, syncs the ability capability and
 * starts the test animation. On every update it then holds the player's vertical motion at 0.02
 * and leaves horizontal motion as it was.
 */
package ru.galrarex.eh.ability.abilities;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;

import ru.galrarex.eh.client.anim.Animation;
import ru.galrarex.eh.client.anim.Animations;
import ru.galrarex.eh.client.event.PlayerAnimationEvent;
import ru.galrarex.eh.client.event.RenderLayerEvent;
import ru.galrarex.eh.data.ability.AbilityCAP;
import ru.galrarex.eh.management.EHHelper;

public class Test extends Ability {
    public Test() {
        super("test");
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Test ability";
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        super.onUpdate(player);

        // A current tick below 1 marks the first update; the tick is reset to 0 and the maximum
        // set to 100 before the sync, so the sync carries the new timing.
        if(getCurrentTick(player) < 1) {
            setCurrentTick(player, 0);
            setMaxTicks(player, 100);
            player.getCapability(AbilityCAP.ABILITY).ifPresent(cap -> cap.syncToAll());
            Animation.start(player, Animations.test);
        }

        // Overwrites only the y motion with a small fixed 0.02 on each update, so vertical speed
        // cannot build up, and keeps x and z motion as they were.
        player.func_213293_j(player.func_213322_ci().field_72450_a, 0.02, player.func_213322_ci().field_72449_c);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {
        super.renderPlayerPre(event);
        EHHelper.getLookingEntity((PlayerEntity) event.getEntityLiving());
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        super.renderPlayerPost(event);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupPlayerAnimation(PlayerAnimationEvent.SetupAnimation.Post event) {
        super.setupPlayerAnimation(event);
    }

    @OnlyIn(Dist.CLIENT)
    public static Vector3d subtract(Vector3d one, Vector3d two) {
        return new Vector3d(one.field_72450_a - two.field_72450_a, one.field_72448_b - two.field_72448_b, one.field_72449_c - two.field_72449_c);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);

        event.getMatrixStack().func_227860_a_();
        event.getEntityLiving();
        EntityModel model = event.getRenderer().func_217764_d();

        if(model instanceof PlayerModel){
            PlayerModel playerModel = (PlayerModel) model;
        }

        event.getMatrixStack().func_227865_b_();
    }
}
