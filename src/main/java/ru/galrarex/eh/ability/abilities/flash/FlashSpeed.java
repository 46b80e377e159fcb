/*
 * Manages a per-player speed level stored in two synced tags: the current level and its cap, both
 * defaulting to 1. On the client, a mouse scroll sends the current level plus the scroll delta in
 * a PacketSpeed, and the hotbar overlay draws the level. onUpdate clamps the stored level into
 * 0..cap and turns it into passives, or switches super speed off at 0. A client tick empties the
 * four lightning trail lists of EHRenderLightning whenever the level is 0 or less.
 */
package ru.galrarex.eh.ability.abilities.flash;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.TickEvent;

import org.lwjgl.opengl.GL11;

import ru.galrarex.eh.ability.AbilityType;
import ru.galrarex.eh.ability.EHAbility;
import ru.galrarex.eh.ability.abilities.Ability;
import ru.galrarex.eh.ability.abilities.passive.Passives;
import ru.galrarex.eh.client.EHColor;
import ru.galrarex.eh.client.renderer.lightning.EHRenderLightning;
import ru.galrarex.eh.data.sync.Serializers;
import ru.galrarex.eh.data.sync.SyncDataTag;
import ru.galrarex.eh.data.sync.SyncPlayerData;
import ru.galrarex.eh.packets.EHPacketManager;
import ru.galrarex.eh.packets.server.PacketSpeed;

public class FlashSpeed extends Ability {
    /**
     * Current speed level, written by onUpdate's clamping and by setSpeedScroll.
     */
    private SyncDataTag<Integer> SPEED_SCROLL = SyncDataTag.builder(Serializers.INTEGER)
            .id(new ResourceLocation("eh", "flash_speed_speed_value"))
            .defaultValueSupplier(() -> 1)
            .build();

    /**
     * Upper bound for the level, set through setMaxSpeed.
     */
    private SyncDataTag<Integer> MAX_SPEED = SyncDataTag.builder(Serializers.INTEGER)
            .id(new ResourceLocation("eh", "flash_speed_max"))
            .defaultValueSupplier(() -> 1)
            .build();

    public FlashSpeed() {
        super("flash_speed");
    }

    @Override
    public String getDisplayName(PlayerEntity player) {
        return "Super Speed";
    }

    @Override
    public AbilityType getType() {
        return AbilityType.PRESSED;
    }

    @Override
    public void registerTags() {
        super.registerTags();
        SyncPlayerData.getInstance().registerTag(SPEED_SCROLL);
        SyncPlayerData.getInstance().registerTag(MAX_SPEED);
    }

    @Override
    public void onUpdate(PlayerEntity player) {
        // The cooldown rises by one on every update and is never reset in this class.
        setCooldown(player, getCooldown(player) + 1);
        if (getCooldown(player) >= 10) {
        }

        int speed = getSpeedScroll(player);


        // A max of 0 or less marks an unset counter, so it is seeded once at tick 4 with max 1 and
        // this branch does not run again.
        if (getMaxTicks(player) <= 0) {
            setCurrentTick(player, 4);
            setMaxTicks(player, 1);
        }
        // The tick cycles through 1, 2, 3, 4, 5, 0: from 5 it becomes 6, which fails the check and
        // drops to 0.
        setCurrentTick(player, getCurrentTick(player) + 1);
        if (getCurrentTick(player) > 5) {
            setCurrentTick(player, 0);
        }

        // The level is clamped into 0..max. With max 3 and a stored 5, the tag is rewritten to 3
        // before any passive is added.
        if (speed < 0) {
            setSpeedScroll(player, 0);
            speed = 0;
        }

        if (speed > getMaxSpeed(player)) {
            setSpeedScroll(player, getMaxSpeed(player));
            speed = getMaxSpeed(player);
        }


        if (speed == 0) {
            Passives.SUPER_SPEED.setActive(player, false);
            Passives.SUPER_SPEED.reset(player);
        } else {
            // The level scales both passives. For example, speed 2 adds STRENGHT at 6 and
            // SUPER_SPEED at 20.
            EHAbility.addPassive(player, Passives.STRENGHT, speed * 3, 0);
            // The SUPER_SPEED setters return the passive, so it is set up for this player with
            // wall running and yellow lightning before being added.
            EHAbility.addPassive(player, Passives.SUPER_SPEED.setWallRunning(player, true).setLightning(player, true).setLightningColor(player, EHColor.YELLOW), speed * 10, 0);
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void guiOverlay(RenderGameOverlayEvent.Pre e) {
        super.guiOverlay(e);


        Minecraft mc = Minecraft.func_71410_x();
        PlayerEntity player = mc.field_71439_g;
        int width = e.getWindow().func_198107_o();
        int height = e.getWindow().func_198087_p();

        // Drawing happens only on the HOTBAR element. The push and pop keep the 0.8 scale from
        // reaching anything else drawn later.
        if (e.getType() == RenderGameOverlayEvent.ElementType.HOTBAR) {
            GL11.glPushMatrix();
            GL11.glScalef(0.8f, 0.8f, 0.8f);
            // Coordinates come from the unscaled window size but are drawn under the 0.8 scale.
            // With width 854, x - 200 is 227, which lands near 182 on screen.
            int x = width / 2;
            int y = height / 2;

            int colorGold = new Color(224, 164, 52).getRGB();

            mc.field_71466_p.func_238421_b_(e.getMatrixStack(), "SPEED " + getSpeedScroll(player) + " ", x - 200, y - 35, colorGold);

            GL11.glPopMatrix();
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void onTickClient(TickEvent.ClientTickEvent event) {
        super.onTickClient(event);

        if (getSpeedScroll(Minecraft.func_71410_x().field_71439_g) <= 0) {
            // removeAll with the list itself empties it.
            EHRenderLightning.listTrail.removeAll(EHRenderLightning.listTrail);
            EHRenderLightning.listTrail2.removeAll(EHRenderLightning.listTrail2);
            EHRenderLightning.listTrail3.removeAll(EHRenderLightning.listTrail3);
            EHRenderLightning.listTrail4.removeAll(EHRenderLightning.listTrail4);
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void onMouseScroll(InputEvent.MouseScrollEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        PlayerEntity player = mc.field_71439_g;

        // The delta is added and then truncated to int. For example, level 2 with delta -1.0 sends
        // 1. Nothing is clamped here, so onUpdate enforces 0..max.
        int speed = (int) (getSpeedScroll(player) + event.getScrollDelta());
        EHPacketManager.INSTANCE.sendToServer(new PacketSpeed(speed));
    }

    public int getSpeedScroll(PlayerEntity player) {
        return SyncPlayerData.getInstance().get(player, SPEED_SCROLL);
    }

    public int getMaxSpeed(PlayerEntity player) {
        return SyncPlayerData.getInstance().get(player, MAX_SPEED);
    }

    public void setSpeedScroll(PlayerEntity player, int speed) {
        SyncPlayerData.getInstance().set(player, SPEED_SCROLL, speed);
    }

    /**
     * Returns this so calls can be chained on the ability.
     */
    public FlashSpeed setMaxSpeed(PlayerEntity player, int speed) {
        SyncPlayerData.getInstance().set(player, MAX_SPEED, speed);
        return this;
    }
}
