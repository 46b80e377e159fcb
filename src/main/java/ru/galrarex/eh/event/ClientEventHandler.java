/*
 * Client-side Forge event handlers for the "eh" mod. Most handlers run only when the player passes
 * PowerHelper.isPower or EHPlayerHelper.isWearingFullSuit, and then hand the event to each entry
 * of EHAbilities.abilityActive and often to every EHAnimation in EHAnimations.ANIMATIONS. Some
 * handlers go further. They hide vanilla player-model parts under worn armour slots, advance the
 * legacy Animation ticks, and draw custom models for ItemPistol and ItemArcReactorMark50 in the
 * GUI, the world, the hand and the armour layer. They also send PacketRayTrace about the crosshair
 * target each client tick. Shared state is the static renderTick, the static modelBiped used for
 * bare-arm drawing, and the tick counters on Animation objects.
 */
package ru.galrarex.eh.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.client.event.RenderBlockOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.opengl.GL11;

import ru.galrarex.eh.ability.EHAbilities;
import ru.galrarex.eh.ability.EHAbility;
import ru.galrarex.eh.armors.ArmorSuit;
import ru.galrarex.eh.client.ClientUtil;
import ru.galrarex.eh.client.RenderDisplay;
import ru.galrarex.eh.client.anim.Animation;
import ru.galrarex.eh.client.anim.AnimationPart;
import ru.galrarex.eh.client.animation.AnimationHelper;
import ru.galrarex.eh.client.animation.EHAnimation;
import ru.galrarex.eh.client.animation.EHAnimations;
import ru.galrarex.eh.client.event.PlayerAnimationEvent;
import ru.galrarex.eh.client.event.RenderItemEvent;
import ru.galrarex.eh.client.event.RenderLayerEvent;
import ru.galrarex.eh.client.gui.GuiChoiseWeapons;
import ru.galrarex.eh.client.models.items.ModelPistol;
import ru.galrarex.eh.client.models.items.ModelPistolShoot;
import ru.galrarex.eh.client.models.mark50.ModelMark50ArcReactor;
import ru.galrarex.eh.client.renderer.EHRenderType;
import ru.galrarex.eh.data.EHTags;
import ru.galrarex.eh.data.player.PlayerCAP;
import ru.galrarex.eh.data.sync.SyncPlayerData;
import ru.galrarex.eh.items.ItemAquamanTrident;
import ru.galrarex.eh.items.ItemArcReactorMark50;
import ru.galrarex.eh.items.ItemPistol;
import ru.galrarex.eh.items.RegisterItems;
import ru.galrarex.eh.items.interfaces.IAnimation;
import ru.galrarex.eh.management.EHPlayerHelper;
import ru.galrarex.eh.management.WeaponWheel;
import ru.galrarex.eh.packets.EHPacketManager;
import ru.galrarex.eh.packets.server.PacketRayTrace;
import ru.galrarex.eh.power.PowerHelper;
import ru.galrarex.eh.suits.interfaces.ISize;

@Mod.EventBusSubscriber(modid = "eh", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEventHandler
{
    /**
     * Read once for the class. Every handler that works on the local player takes it from
     * mc.field_71439_g rather than from its event.
     */
    private static Minecraft mc = Minecraft.func_71410_x();
    /**
     * Used only by onTickClient for the two crosshair lookups that decide which PacketRayTrace to
     * send.
     */
    ClientUtil util = ClientUtil.getInstance();
    /**
     * Overwritten by the renderTick handler from e.renderTickTime on each render tick. It is
     * public and static, so it can be read without an instance of this handler.
     */
    public static float renderTick;
    /**
     * Set by guiOverlay during each HOTBAR pass to height / 4 - 30. For example, a scaled height
     * of 480 gives y = 120 and posY = 90.
     */
    private int posY;


    final ResourceLocation shootModel = new ResourceLocation("eh:models/item/shoot.json");
    /**
     * One texture serves both the pistol model and its muzzle-flash model, in third person and
     * first person. The pistol is drawn with RenderType.func_228640_c_ and the flash with
     * EHRenderType.getLight.
     */
    final ResourceLocation shootTexture = new ResourceLocation("eh:textures/items/models/pistol.png");

    /**
     * A single shared PlayerModel. renderArmFirstPerson draws part field_178723_h from it for hand
     * index 0 and field_178724_i for index 1, textured with the player's own skin, when no
     * body-slot item supplies its own hand.
     */
    public static BipedModel modelBiped = new PlayerModel(0.0F, false);

    /**
     * Returns at once when there is no local player, then runs the pattern most handlers below
     * repeat. The power-or-full-suit gate comes first, then each active ability is called in the
     * map's iteration order. The isEmpty check only avoids building an iterator, because
     * abilityActive is called a second time to iterate.
     */
    @SubscribeEvent
    public void worldRender(RenderWorldLastEvent event){
        PlayerEntity player = mc.field_71439_g;
        if(player == null ) return;
        if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)) {
            if (!EHAbilities.abilityActive(player).isEmpty()) {
                Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, EHAbility> entry = iter.next();
                    EHAbility ab = entry.getValue();
                    ab.renderWorldLast(event);
                }
            }
        }
    }

    /**
     * Keeps the latest partial-tick value in the static field of the same name, so code outside an
     * event callback can use it.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void renderTick(TickEvent.RenderTickEvent e)
    {
        renderTick = e.renderTickTime;
    }


    /**
     * Runs once per overlay element type. The head-slot overlay and the ability overlays therefore
     * receive every element pass, while the weapon wheel, pistol display, weapon-choice screen and
     * ability list are drawn only during the HOTBAR pass.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void guiOverlay(RenderGameOverlayEvent.Pre e)
    {
        // A Pre event already cancelled by another listener is skipped completely, so none of the
        // mod's overlays draw for that element.
        if(e.isCanceled()) return;
        int width =  e.getWindow().func_198107_o();
        int height = e.getWindow().func_198087_p();
        PlayerEntity player = (PlayerEntity) mc.field_71439_g;
        // Paired with the func_227865_b_ call at the end of the method. Both run on every
        // non-cancelled pass, so the pair stays balanced whichever branches are taken.
        e.getMatrixStack().func_227860_a_();

        // The head-slot item is the only overlay given the screen width and height. Abilities get
        // just the event and must read sizes from it themselves.
        if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)){
            if(EHPlayerHelper.getSlotHead(player) != null){
                EHPlayerHelper.getSlotHead(player).guiOverlay(e, width, height);
            }
            if (!EHAbilities.abilityActive(player).isEmpty()) {
                Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, EHAbility> entry = iter.next();
                    EHAbility ab = entry.getValue();
                    ab.guiOverlay(e);
                }
            }
        }
        // Limiting this block to HOTBAR stops these widgets being drawn again for every other
        // element type of the same frame.
        if (e.getType() == RenderGameOverlayEvent.ElementType.HOTBAR) {
            WeaponWheel.draw(e);
            // The GL11 push here and the pop below bracket the 0.8 scale. Without the pair the
            // scale would carry into the rest of the overlay drawing.
            GL11.glPushMatrix();
            // The pistol HUD needs an ItemPistol in either the main or the off hand, and also
            // needs the registered PISTOL entry itself to be an ItemPistol.
            if(((player.func_184614_ca().func_77973_b() instanceof ItemPistol) || player.func_184592_cb().func_77973_b() instanceof ItemPistol) && (Object) RegisterItems.PISTOL.get() instanceof ItemPistol){
                RenderDisplay.displayPistol(e, width, height, player);
            }
            if(mc.field_71462_r instanceof GuiChoiseWeapons){
                RenderDisplay.renderChoiseWeapons(e);
            }
            // The scale is applied after the pistol display and the weapon-choice screen, so only
            // abilityDisplay is drawn at 0.8 size.
            GL11.glScalef(0.8f,0.8f,0.8f);
            // Integer division gives a left margin of width / 50. For example, a width of 800
            // gives x = 16, and any width under 50 gives 0.
            int x = (width / 50);
            int y = (height / 4);
            posY = y - 30;

            // This gate also accepts EHPlayerHelper.isSingleArmor, so the ability list shows with
            // a single armour piece even when the wider ability forwarding above does not run.
            if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player) || EHPlayerHelper.isSingleArmor(player))
                RenderDisplay.abilityDisplay(e, x);
            GL11.glPopMatrix();
        }

        e.getMatrixStack().func_227865_b_();
    }

    /**
     * Fires for every living entity drawn, but the gate and the ability calls use the local
     * player, not e.getEntity(). While the local player qualifies, each active ability's
     * renderLivingPre runs once per rendered entity, and the ability must check the event's entity
     * itself.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void renderLivingPre(RenderLivingEvent.Pre e)
    {
            PlayerEntity player = mc.field_71439_g;
            if((PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player))) {
                if (!EHAbilities.abilityActive(player).isEmpty()) {
                    Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, EHAbility> entry = iter.next();
                        EHAbility ab = entry.getValue();
                        ab.renderLivingPre(e);
                    }
                }
            }
    }

    /**
     * Unlike renderLivingPre, this uses the entity being drawn, and only when it is a
     * PlayerEntity. Abilities of other visible players are forwarded here, not those of the local
     * player.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void renderLivingPost(RenderLivingEvent.Post e)
    {
        if(e.getEntity() instanceof PlayerEntity){
            PlayerEntity player = (PlayerEntity) e.getEntity();
            if((PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player))) {
                if (!EHAbilities.abilityActive(player).isEmpty()) {
                    Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, EHAbility> entry = iter.next();
                        EHAbility ab = entry.getValue();
                        ab.renderLivingPost(e);
                    }
                }
            }
        }
    }


    /**
     * Shows or hides the renderer's PlayerModel parts by armour slot, then forwards the event to
     * abilities and animations, then applies the suit's size scale. The renderer's model serves
     * every player drawn with it. Each visibility flag is therefore written in both branches on
     * every call, so a part hidden for one player is shown again for the next.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void renderPlayerPre(RenderPlayerEvent.Pre event){
        PlayerEntity player = event.getPlayer();
        PlayerModel model = event.getRenderer().func_217764_d();
        if(EHPlayerHelper.isWearingFullSuit(player)){
        }
        // field_178720_f is hidden whenever the head slot is filled, whether or not the rest of
        // the suit is worn.
        if(EHPlayerHelper.isSlotHead(player)){
            model.field_178720_f.field_78806_j = false;
        }else{
            model.field_178720_f.field_78806_j = true;
        }
        // A filled body slot hides three parts together: field_178730_v, field_178734_a and
        // field_178732_b.
        if(EHPlayerHelper.isSlotBody(player)){
            model.field_178730_v.field_78806_j = false;
            model.field_178734_a.field_78806_j = false;
            model.field_178732_b.field_78806_j = false;

        }else{
            model.field_178730_v.field_78806_j = true;
            model.field_178734_a.field_78806_j = true;
            model.field_178732_b.field_78806_j = true;
        }
        // Either a legs item or a boots item is enough to hide both field_178731_d and
        // field_178733_c.
        if(EHPlayerHelper.isSlotLegs(player) || EHPlayerHelper.isSlotBoots(player)) {
            model.field_178731_d.field_78806_j = false;
            model.field_178733_c.field_78806_j = false;
        }else{
            model.field_178731_d.field_78806_j = true;
            model.field_178733_c.field_78806_j = true;
        }
        // Abilities receive the event before animations. Animations are not filtered by activity
        // here: every registered EHAnimation gets renderPlayerPre, and each decides for itself
        // whether to act.
        if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)){
            if(!EHAbilities.abilityActive(player).isEmpty()){
                Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, EHAbility> entry = iter.next();
                    EHAbility ab = entry.getValue();
                    ab.renderPlayerPre(event);
                }
            }
        }
        if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)){
            if(!EHAnimations.ANIMATIONS.isEmpty()){
                Iterator<Map.Entry<String, EHAnimation>> iter = EHAnimations.ANIMATIONS.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, EHAnimation> entry = iter.next();
                    EHAnimation anim = entry.getValue();
                    anim.renderPlayerPre(event);
                }
            }
        }
        // The same getSize value is passed for all three axes, so the scale is uniform. A size of
        // 1.5, for example, draws the player 1.5 times larger on every axis. This runs after the
        // ability and animation hooks, so anything they draw is not scaled by it.
        if(EHPlayerHelper.getSlotBody(player) instanceof ArmorSuit && EHPlayerHelper.getSlotBody(player).getSuit() instanceof ISize){
            ISize size = (ISize) EHPlayerHelper.getSlotBody(player).getSuit();
            event.getMatrixStack().func_227862_a_(size.getSize(player), size.getSize(player), size.getSize(player));
        }
    }

    /**
     * Drives the legacy named Animation for a player in two passes. The first advances the
     * animation-wide tick and wraps it at getMaxTick. The second advances each "head" part's own
     * tick and turns it into the head model's rotation.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void setupPlayerAnimationPost(PlayerAnimationEvent.SetupAnimation.Post event){
        PlayerEntity player = event.getPlayer();
        if(player != null) {
            player.getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent(cap -> {
                if(cap.getCurrentAnimation() != null) {
                    // Animations are looked up by name in the static Animation.animations map. Any
                    // players whose capability names the same animation all advance the same
                    // Animation object's tick.
                    Animation anim = Animation.animations.get(cap.getCurrentAnimation());
                    if (anim != null) {
                        // The name "none" means no animation. If an entry is registered under that
                        // name, its tick is held at 0 instead of being advanced.
                        if (!cap.getCurrentAnimation().equals("none")) {
                            // Wraps the cycle. With getMaxTick 20, the tick runs 0 to 19. On the
                            // call that finds 20, Animation.reset runs, the tick and every part
                            // tick are zeroed, and the increment below then leaves the tick at 1.
                            if (anim.getTick() >= anim.getMaxTick()) {
                                Animation.reset(player);
                                anim.setTick(0);
                                for (int i = 0; i < anim.getParts().size(); i++) {
                                    AnimationPart part = anim.getParts().get(i);
                                    part.setTick(0);
                                }
                            }
                            int tick = anim.getTick();
                            anim.setTick(tick + 1);
                        } else {
                            if (anim != null) {
                                anim.setTick(0);
                            }
                        }
                    }
                }
            });
        }

        // This pass reads the tick after the first pass has incremented it. It relies on
        // getCurrentAnimation being non-null, which the first pass checked.
        player.getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent(cap -> {
            if (!cap.getCurrentAnimation().equals("none")) {
                Animation anim = Animation.animations.get(cap.getCurrentAnimation());
                if(anim != null) {
                    int ticks = anim.getTick();
                    for (int i = 0; i < anim.getParts().size(); i++) {
                        AnimationPart part = anim.getParts().get(i);
                        // Only parts named "head" are animated here. Parts with any other name
                        // keep their tick and pose untouched by this handler.
                        if (part.getPart().equals("head"))
                            if (ticks >= part.getStartTick()) {

                                // The part's tick starts counting only once the animation tick
                                // reaches the part's start tick. The angle is angleXInTick times
                                // the part tick, in degrees, converted with Math.toRadians. For
                                // example, 2 degrees per tick at part tick 15 gives 30 degrees,
                                // about 0.5236 radians.
                                part.setTick(part.getTick() + 1);
                                event.getModelPlayer().field_78116_c.field_78795_f = (float) Math.toRadians((part.getAngleXInTick() * part.getTick()));

                            }
                    }
                }
            }
        });
    }

    /**
     * Handles the same SetupAnimation.Post event as setupPlayerAnimationPost. It forwards to
     * active abilities and then to every registered animation, both behind the power-or-full-suit
     * gate. It then gives the item of player.func_184607_cu() its setupAnim call when that item
     * implements IAnimation.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void setupPlayerAnimation(PlayerAnimationEvent.SetupAnimation.Post event){
        PlayerEntity player = event.getPlayer();
        if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)){
            if(!EHAbilities.abilityActive(player).isEmpty()){
                Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, EHAbility> entry = iter.next();
                    EHAbility ab = entry.getValue();
                    ab.setupPlayerAnimation(event);
                }
            }
        }
        if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)){
            if(!EHAnimations.ANIMATIONS.isEmpty()){
                Iterator<Map.Entry<String, EHAnimation>> iter = EHAnimations.ANIMATIONS.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, EHAnimation> entry = iter.next();
                    EHAnimation anim = entry.getValue();
                    anim.setupPlayerAnimation(event);
                }
            }
        }

        // The IAnimation step is outside the gate, so an item that animates the pose does so for
        // any player, suit or not.
        if(player.func_184607_cu().func_77973_b() instanceof IAnimation){
            IAnimation anim  = (IAnimation) player.func_184607_cu().func_77973_b();
            anim.setupAnim(event);
        }
    }

    /**
     * Draws the pistol, and while it is shooting its flash, on the model part field_178723_h when
     * a pistol is in either hand. It then forwards to abilities, the body-slot item's renderArmor
     * and animations for players who pass the gate. The event's entity is used, so this runs for
     * every player drawn, not only the local one.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event){

        if(event.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) event.getEntityLiving();
            if ((player.func_184614_ca().func_77973_b() instanceof ItemPistol) || player.func_184592_cb().func_77973_b() instanceof ItemPistol) {
                EntityModel model = event.getRenderer().func_217764_d();
                if (model instanceof PlayerModel) {
                    PlayerModel playerModel = (PlayerModel) model;
                    if (((player.func_184614_ca().func_77973_b() instanceof ItemPistol) || player.func_184592_cb().func_77973_b() instanceof ItemPistol) && (Object) RegisterItems.PISTOL.get() instanceof ItemPistol) {
                        // First bracket: the pistol model is posed from field_178723_h. It is then
                        // offset by (-0.1, 0.15, -0.1), scaled by 0.6 and turned -90 about
                        // field_229178_a_, and the other two angles are 0.
                        event.getMatrixStack().func_227860_a_();
                        playerModel.field_178723_h.func_228307_a_(event.getMatrixStack());

                        event.getMatrixStack().func_227861_a_(-0.1F, 0.15F,-0.1F);
                        event.getMatrixStack().func_227862_a_(0.6F, 0.6F, 0.6F);
                        event.getMatrixStack().func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(-90));
                        event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(0));
                        event.getMatrixStack().func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(0));

                        ItemPistol pistol = (ItemPistol) (Object)RegisterItems.PISTOL.get();
                        // New model instances are built on every call, so no model state carries
                        // over between frames or players.
                        ModelPistol pistolModel = new ModelPistol();
                        RenderType type = RenderType.func_228640_c_(shootTexture);
                        pistolModel.bone.func_228308_a_(event.getMatrixStack(), event.getBuffer().getBuffer(type), event.getLight(),
                                OverlayTexture.field_229196_a_);
                        event.getMatrixStack().func_227865_b_();
                        // The second bracket opens whether or not the pistol is shooting, so the
                        // func_227865_b_ after the if always has a matching call.
                        event.getMatrixStack().func_227860_a_();
                        // isShoot is read from the main-hand stack, even when the pistol that
                        // passed the checks above is in the off hand.
                        if (pistol.isShoot(player.func_184614_ca())) {
                            playerModel.field_178723_h.func_228307_a_(event.getMatrixStack());
                            // The flash uses the same pose as the pistol except for the second
                            // offset component: 0.22 instead of 0.15. This places it 0.07 higher
                            // before the 0.6 scale.
                            event.getMatrixStack().func_227861_a_(-0.1F, 0.22F,-0.1F);
                            event.getMatrixStack().func_227862_a_(0.6F, 0.6F, 0.6F);
                            event.getMatrixStack().func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(-90));
                            event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(0));
                            event.getMatrixStack().func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(0));


                            ModelPistolShoot mps = new ModelPistolShoot();
                            // EHRenderType.getLight draws the flash with the same texture as the
                            // pistol but a different render type.
                            RenderType lightType = EHRenderType.getLight(shootTexture);
                            mps.bone.func_228308_a_(event.getMatrixStack(), event.getBuffer().getBuffer(lightType), event.getLight(),OverlayTexture.field_229196_a_);
                        }



                        event.getMatrixStack().func_227865_b_();
                    }
                }

            }
            // Abilities come first, then the body-slot item's renderArmor, both inside one gate.
            // Animations follow under a second, identical gate.
            if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)){
                if(!EHAbilities.abilityActive(player).isEmpty()){
                    Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, EHAbility> entry = iter.next();
                        EHAbility ab = entry.getValue();
                        ab.renderArmorLayerPost(event);
                    }
                }
                if(EHPlayerHelper.getSlotBody(player) != null){
                    EHPlayerHelper.getSlotBody(player).renderArmor(event);
                }
            }
            if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)){
                if(!EHAnimations.ANIMATIONS.isEmpty()){
                    Iterator<Map.Entry<String, EHAnimation>> iter = EHAnimations.ANIMATIONS.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, EHAnimation> entry = iter.next();
                        EHAnimation anim = entry.getValue();
                        anim.renderArmorLayerPost(event);
                    }
                }
            }
        }
    }



    /**
     * Runs on the client side only and only at the END phase, with a local player present. Both
     * the ray-trace packets and the ability tick hooks are skipped at START and before a world is
     * loaded.
     */
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void onTickClient(TickEvent.ClientTickEvent event)
    {
        PlayerEntity player = mc.field_71439_g;

        if (event.side == LogicalSide.CLIENT && event.phase == TickEvent.Phase.END && player != null) {
            // The search reach comes from the synced LOOKING_ENTITY_DISTANCE value.
            // getEntityInCrosshair is called once for the test and again inside the lambda to read
            // the target's id.
            double distance = SyncPlayerData.getInstance().get(player, EHTags.LOOKING_ENTITY_DISTANCE);
            if(util.getEntityInCrosshair(0.0F, distance) != null)
                player.getCapability(PlayerCAP.PLAYER_LEGACY).ifPresent(capability -> {
                    // A packet carrying the player's id and the target's id is sent on every tick
                    // that something is under the crosshair, and only when the PLAYER_LEGACY
                    // capability is present.
                    EHPacketManager.INSTANCE.sendToServer(new PacketRayTrace(player.func_145782_y(), util.getEntityInCrosshair(0.0F, distance).func_145782_y()));
                });
            else if(SyncPlayerData.getInstance().get(player, EHTags.LOOKING_ENTITY) > 0) EHPacketManager.INSTANCE.sendToServer(new PacketRayTrace(player.func_145782_y(), -1));

            if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)){
                if(!EHAbilities.abilityActive(player).isEmpty()){
                    Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, EHAbility> entry = iter.next();
                        EHAbility ab = entry.getValue();
                        ab.onTickClient(event);
                    }
                }
            }
        }
    }

    /**
     * Replaces the GUI rendering of an ItemArcReactorMark50 stack with the reactor model. The
     * event is cancelled so the default drawing does not also run. All transforms sit between a
     * func_227860_a_ and func_227865_b_ pair: offset (0, 1, 0), scale 4, then a 180 turn about
     * field_229182_e_.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void itemRendererGui(RenderItemEvent.Gui event){

        if((Object) event.getItem().func_77973_b() instanceof ItemArcReactorMark50){

            event.setCanceled(true);
            event.getMatrixStack().func_227860_a_();
            ModelMark50ArcReactor reactorModel = new ModelMark50ArcReactor();

            RenderType reactorType = RenderType.func_228640_c_(new ResourceLocation("eh:textures/models/suits/mark50/reactor.png"));
            event.getMatrixStack().func_227861_a_(0, 1, 0);
            event.getMatrixStack().func_227862_a_(4f, 4f, 4f);
            event.getMatrixStack().func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(0));
            event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(0));
            event.getMatrixStack().func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180));
            reactorModel.func_225598_a_(event.getMatrixStack(), event.getRenderTypeBuffer().getBuffer(reactorType), event.getLight(), OverlayTexture.field_229196_a_, 1.0F, 1.0f, 1f, 1.0F);

            event.getMatrixStack().func_227865_b_();
        }
    }
    /**
     * The item-frame form of the reactor override. It uses offset (0, 0.3, -0.1), scale 1 and a
     * 180 turn about field_229178_a_. Transforms are applied directly to the event's stack,
     * without the paired calls the Gui handler uses.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void itemRendererF(RenderItemEvent.ItemFrame event){
        if((Object) event.getItem().func_77973_b() instanceof ItemArcReactorMark50){
            event.setCanceled(true);
            RenderType reactorType = RenderType.func_228640_c_(new ResourceLocation("eh:textures/models/suits/mark50/reactor.png"));
            ModelMark50ArcReactor reactorModel = new ModelMark50ArcReactor();

            event.getMatrixStack().func_227861_a_(0, 0.3f,-0.1f);
            event.getMatrixStack().func_227862_a_(1f, 1f, 1f);
            event.getMatrixStack().func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(180));
            event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(0));
            event.getMatrixStack().func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(0));
            reactorModel.func_225598_a_(event.getMatrixStack(), event.getRenderTypeBuffer().getBuffer(reactorType), event.getLight(), OverlayTexture.field_229196_a_, 1.0F, 1.0f, 1f, 1.0F);
        }
    }
    /**
     * The dropped-item form. It matches the item-frame pose except that the third offset is 0
     * instead of -0.1, and it likewise applies transforms straight to the event's stack.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void itemRendererEntity(RenderItemEvent.Entity event){
        if((Object) event.getItem().func_77973_b() instanceof ItemArcReactorMark50){
            event.setCanceled(true);
            RenderType reactorType = RenderType.func_228640_c_(new ResourceLocation("eh:textures/models/suits/mark50/reactor.png"));
            ModelMark50ArcReactor reactorModel = new ModelMark50ArcReactor();

            event.getMatrixStack().func_227861_a_(0, 0.3f,0);
            event.getMatrixStack().func_227862_a_(1f, 1f, 1f);
            event.getMatrixStack().func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(180));
            event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(0));
            event.getMatrixStack().func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(0));
            reactorModel.func_225598_a_(event.getMatrixStack(), event.getRenderTypeBuffer().getBuffer(reactorType), event.getLight(), OverlayTexture.field_229196_a_, 1.0F, 1.0f, 1f, 1.0F);
        }
    }
    /**
     * For any player holding an item, animations first get itemRendererHeld under the power gate.
     * Then three overrides may cancel the default held drawing: the reactor model, the trident
     * while func_184587_cr is true, and the pistol.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void itemRenderer(RenderItemEvent.Held event){
        if(event.getEntity() instanceof PlayerEntity){
            if(PowerHelper.isPower((PlayerEntity) event.getEntity()) || EHPlayerHelper.isWearingFullSuit((PlayerEntity) event.getEntity())){
                if(!EHAnimations.ANIMATIONS.isEmpty()){
                    Iterator<Map.Entry<String, EHAnimation>> iter = EHAnimations.ANIMATIONS.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, EHAnimation> entry = iter.next();
                        EHAnimation anim = entry.getValue();
                        anim.itemRendererHeld(event);
                    }
                }
            }
            // The held reactor pose uses offset (-0.1, 0.288, 0.1), a 160 turn about
            // field_229178_a_ and a 90 turn about field_229180_c_, all inside its own bracket.
            if((Object) event.getItem().func_77973_b() instanceof ItemArcReactorMark50){
                event.setCanceled(true);
                event.getMatrixStack().func_227860_a_();
                ModelMark50ArcReactor reactorModel = new ModelMark50ArcReactor();

                RenderType reactorType = RenderType.func_228640_c_(new ResourceLocation("eh:textures/models/suits/mark50/reactor.png"));
                event.getMatrixStack().func_227861_a_(-0.1f, 0.288f, 0.1f);
                event.getMatrixStack().func_227862_a_(1f, 1f, 1f);
                event.getMatrixStack().func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(160));
                event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(90));
                event.getMatrixStack().func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(0));
                reactorModel.func_225598_a_(event.getMatrixStack(), event.getRenderTypeBuffer().getBuffer(reactorType), event.getLight(), OverlayTexture.field_229196_a_, 1.0F, 1.0f, 1f, 1.0F);

                event.getMatrixStack().func_227865_b_();
            }
            // The trident is redrawn only while func_184587_cr returns true for the holder.
            // Otherwise the default held drawing runs.
            if(event.getItem().func_77973_b() instanceof ItemAquamanTrident){
                if(((PlayerEntity) event.getEntity()).func_184587_cr()) {
                    event.setCanceled(true);
                    event.getMatrixStack().func_227860_a_();
                    // The rotations come before the -0.8 offset, so the offset is applied in the
                    // rotated frame rather than along the original second axis.
                    event.getMatrixStack().func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(180));
                    event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(90));
                    event.getMatrixStack().func_227861_a_(0, -0.8F, 0);
                    // The baked model is fetched for the registered AQUAMAN_TRIDENT item, while
                    // the stack, light and overlay come from the event.
                    Minecraft.func_71410_x().func_175599_af().func_229114_a_(mc.func_175599_af().func_175037_a().func_199312_b((Item) (Object) RegisterItems.AQUAMAN_TRIDENT.get()), event.getItem(), event.getLight(), event.getOverlay(), event.getMatrixStack(), event.getRenderTypeBuffer().getBuffer(RenderType.func_228639_c_()));
                    event.getMatrixStack().func_227865_b_();
                }
            }

            // The held pistol is always suppressed. Its model is drawn instead by
            // renderArmorLayerPost on the arm, and in first person by renderHand.
            if(event.getItem().func_77973_b() instanceof ItemPistol){
                event.setCanceled(true);
            }

        }
    }

    /**
     * The post-render counterpart of renderPlayerPre. It uses the rendered player, so the
     * abilities of every drawn player who passes the gate get renderPlayerPost.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        PlayerEntity player = event.getPlayer();

        if (EHPlayerHelper.isWearingFullSuit(player)) {
            if (EHPlayerHelper.getSlotBody(player) instanceof ArmorSuit && EHPlayerHelper.getSlotBody(player).getSuit() instanceof ISize) {
                event.getMatrixStack().func_227862_a_(1, 1, 1);
            }
        }
        if (PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)) {
            if (!EHAbilities.abilityActive(player).isEmpty()) {
                Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, EHAbility> entry = iter.next();
                    EHAbility ab = entry.getValue();
                    ab.renderPlayerPost(event);
                }
            }
        }
    }

    /**
     * Uses the local player, since the camera belongs to them. Each active ability may adjust the
     * camera through the event when the gate passes.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void cameraSetup(EntityViewRenderEvent.CameraSetup event){
        PlayerEntity player = mc.field_71439_g;


        if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)){
            if(EHPlayerHelper.getSlotBody(player) instanceof ArmorSuit && EHPlayerHelper.getSlotBody(player) != null && !EHPlayerHelper.isSingleArmor(player)) {
                if(EHPlayerHelper.getSlotBody(player).getSuit() instanceof ISize) {
                }
            }
            if(!EHAbilities.abilityActive(player).isEmpty()){
                Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, EHAbility> entry = iter.next();
                    EHAbility ab = entry.getValue();
                    ab.cameraSetup(event);
                }
            }
        }
    }

    public void onRenderHand(RenderHandEvent event)
    {

    }

    /**
     * Called only from renderHand, always with equipProgress -0.5 and hand index 0 (right side) or
     * 1 (left side). It poses the matrix, lets abilities and active animations draw with that
     * pose, then draws the arm. It draws either the body-slot item's own hand or a skin-textured
     * arm from modelBiped.
     */
    @OnlyIn(Dist.CLIENT)
    private void renderArmFirstPerson(MatrixStack matrix, IRenderTypeBuffer buffer, int light, float equipProgress, float swingProgress, int hand, RenderHandEvent event) {


        final float pi = (float)java.lang.Math.PI;
        // The sign that mirrors every sideways offset and rotation. Hand 0 gives side 1 and hand 1
        // gives side -1.
        float side = (float)(hand == 0 ? 1 : -1);
        ClientPlayerEntity clientPlayer = mc.field_71439_g;
        // Unless AnimationHelper reports a first-person animation, the swing terms below are
        // computed from 0 instead of the event's swing progress, so the arm pose stops following
        // the swing.
        if(!AnimationHelper.isAnimationFirstPerson(clientPlayer)){
            swingProgress = 0;
        }

            // Move and swing the arm into its first-person position
            float swingRoot = MathHelper.func_76129_c(swingProgress);
            float offsetX = -0.3F * MathHelper.func_76126_a(swingRoot * pi);
            float offsetY = 0.4F * MathHelper.func_76126_a(swingRoot * (pi * 2F));
            float offsetZ = -0.4F * MathHelper.func_76126_a(swingProgress * pi);
            // With equipProgress -0.5 the height is offsetY - 0.6 + 0.3 = offsetY - 0.3. The
            // sideways base is 0.915 for hand 0 and 1.05 for hand 1, multiplied by side together
            // with offsetX.
            matrix.func_227861_a_(side * (offsetX + (hand == 0 ? 0.915f : 1.05f)), offsetY + -0.6F + equipProgress * -0.6F, offsetZ + -0.71999997F);
            matrix.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(side * 45.0F));
            float swingRotZ = MathHelper.func_76126_a(swingProgress * swingProgress * pi);
            float swingRotY = MathHelper.func_76126_a(swingRoot * pi);
            matrix.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(side * swingRotY * 70.0F));
            matrix.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(side * swingRotZ * -20.0F));
            // From here on the transforms are fixed apart from the side sign, so the left arm is
            // an exact mirror of the right.
            matrix.func_227861_a_(side * -1, 3.6F, 3.5D);
            matrix.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(side * 120.0F));
            matrix.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(200.0F));
            matrix.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(side * -135.F));
            matrix.func_227861_a_(side * 5.7F, 0.0D, 0.0D);


        // Abilities receive the event whose stack was just posed, so anything they draw in
        // renderHandPost follows the arm pose.
        if((PowerHelper.isPower(clientPlayer) || EHPlayerHelper.isWearingFullSuit(clientPlayer)) && !EHAbilities.abilityActive(clientPlayer).isEmpty()){
            Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(clientPlayer).entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, EHAbility> entry = iter.next();
                EHAbility ab = entry.getValue();
                ab.renderHandPost(event);
            }
        }
        if((PowerHelper.isPower(clientPlayer) || EHPlayerHelper.isWearingFullSuit(clientPlayer)) && !EHAnimations.ANIMATIONS.isEmpty()){
            Iterator<Map.Entry<String, EHAnimation>> iter = EHAnimations.ANIMATIONS.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, EHAnimation> entry = iter.next();
                EHAnimation anim = entry.getValue();
                // An animation's renderHandPost runs only when AnimationHelper marks the player
                // active and that animation also reports itself active.
                if(AnimationHelper.isActive(clientPlayer) && anim.isActive(clientPlayer))
                anim.renderHandPost(event);
            }
        }

        // A body-slot item draws its own hand. Without one, a powered player with an active
        // animation gets the arm drawn from their skin texture on the shared modelBiped.
        if(EHPlayerHelper.getSlotBody(clientPlayer) != null) {
            EHPlayerHelper.getSlotBody(clientPlayer).renderHand(clientPlayer, matrix, buffer, light, OverlayTexture.field_229196_a_);
        }else{
            if(PowerHelper.isPower(clientPlayer) && EHPlayerHelper.getSlotBody(clientPlayer) == null && AnimationHelper.isActive(clientPlayer)){
                ResourceLocation textureHand = ((AbstractClientPlayerEntity) clientPlayer).func_110306_p();
                RenderType renderTypeHand = RenderType.func_228640_c_(textureHand);
                if(hand == 0)
                    modelBiped.field_178723_h.func_228308_a_(matrix, buffer.getBuffer(renderTypeHand), light, OverlayTexture.field_229196_a_);
                else
                    modelBiped.field_178724_i.func_228308_a_(matrix, buffer.getBuffer(renderTypeHand), light, OverlayTexture.field_229196_a_);
            }
        }
    }


    /**
     * The first-person hand handler, called once per hand. It forwards to abilities and active
     * animations, then draws the pistol and the reactor when held. For an empty main hand it
     * cancels the vanilla arm and draws the suit or skin arm through renderArmFirstPerson.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void renderHand(RenderHandEvent event)
    {
        PlayerEntity player = mc.field_71439_g;
        if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)){
            if(!EHAbilities.abilityActive(player).isEmpty()){
                Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, EHAbility> entry = iter.next();
                    EHAbility ab = entry.getValue();
                    ab.renderHand(event);
                }
            }
        }

        // Both AnimationHelper.isActive and anim.isActive must hold, the same double check
        // renderArmFirstPerson uses.
        if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)){
            if(!EHAnimations.ANIMATIONS.isEmpty()){
                Iterator<Map.Entry<String, EHAnimation>> iter = EHAnimations.ANIMATIONS.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, EHAnimation> entry = iter.next();
                    EHAnimation anim = entry.getValue();
                    if(AnimationHelper.isActive(player) && anim.isActive(player))
                        anim.renderHand(event);
                }
            }
        }
        // A pistol in either hand cancels the vanilla hand drawing. The flash is drawn before the
        // pistol here, the reverse of the third-person order. Both share the offset (0.7, -0.4,
        // -0.2), scale 0.6 and a 180 turn about field_229182_e_.
        if(((player.func_184614_ca().func_77973_b() instanceof ItemPistol) || player.func_184592_cb().func_77973_b() instanceof ItemPistol) && (Object) RegisterItems.PISTOL.get() instanceof ItemPistol){
            event.setCanceled(true);
            event.getMatrixStack().func_227860_a_();
            ItemPistol pistol = (ItemPistol) (Object)RegisterItems.PISTOL.get();

            event.getMatrixStack().func_227861_a_(0.7F, -0.4F, -0.2F);
            event.getMatrixStack().func_227862_a_(0.6F, 0.6F, 0.6F);
            event.getMatrixStack().func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(0));
            event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(0));
            event.getMatrixStack().func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(180));
            // As in third person, shooting is read from the main-hand stack only.
            if(pistol.isShoot(player.func_184614_ca())){
                ModelPistolShoot mps = new ModelPistolShoot();
                RenderType type = EHRenderType.getLight(shootTexture);
                mps.bone.func_228308_a_(event.getMatrixStack(), event.getBuffers().getBuffer(type), event.getLight(), OverlayTexture.field_229196_a_);
            }
            ModelPistol pistolModel = new ModelPistol();
            RenderType type = RenderType.func_228640_c_(shootTexture);
            pistolModel.bone.func_228308_a_(event.getMatrixStack(), event.getBuffers().getBuffer(type), event.getLight(), OverlayTexture.field_229196_a_);
            event.getMatrixStack().func_227865_b_();
        }

        // The first-person reactor is drawn five times larger than elsewhere, offset by (1.3, 0,
        // -1.7) and turned 180 and 110 about the first two axes.
        if(((Object) player.func_184614_ca().func_77973_b() instanceof ItemArcReactorMark50 || (Object) player.func_184592_cb().func_77973_b() instanceof ItemArcReactorMark50)){
            event.setCanceled(true);
            event.getMatrixStack().func_227860_a_();

            event.getMatrixStack().func_227861_a_(1.3F, 0, -1.7F);
            event.getMatrixStack().func_227862_a_(5F, 5F, 5F);
            event.getMatrixStack().func_227863_a_(Vector3f.field_229178_a_.func_229187_a_(180));
            event.getMatrixStack().func_227863_a_(Vector3f.field_229180_c_.func_229187_a_(110));
            event.getMatrixStack().func_227863_a_(Vector3f.field_229182_e_.func_229187_a_(0));
                ModelMark50ArcReactor reactorModel = new ModelMark50ArcReactor();

                RenderType reactorType = RenderType.func_228640_c_(new ResourceLocation("eh:textures/models/suits/mark50/reactor.png"));
                reactorModel.func_225598_a_(event.getMatrixStack(), event.getBuffers().getBuffer(reactorType), event.getLight(), OverlayTexture.field_229196_a_, 1.0F, 1.0f, 1f, 1.0F);

            event.getMatrixStack().func_227865_b_();
        }

        // Brackets the arm drawing, so the pose transforms added by renderArmFirstPerson are
        // undone before the event's stack is used again.
        event.getMatrixStack().func_227860_a_();

        // Cancelling depends only on a MAIN_HAND event with an empty main-hand stack
        // (func_190926_b). It needs a body-slot item, or power with an active animation and no
        // body item. Both HandSide branches apply the same test, so either handedness cancels in
        // the same cases.
        if(event.getHand() == Hand.MAIN_HAND) {

            if (player.func_184591_cq() == HandSide.RIGHT && player.func_184614_ca().func_190926_b()) {
                if (EHPlayerHelper.getSlotBody(player) != null) {
                    event.setCanceled(true);
                } else if (PowerHelper.isPower(player) && EHPlayerHelper.getSlotBody(player) == null && AnimationHelper.isActive(player)) {
                    event.setCanceled(true);
                }
            }

            if (player.func_184591_cq() == HandSide.LEFT && player.func_184614_ca().func_190926_b()) {
                if (EHPlayerHelper.getSlotBody(player) != null) {
                    event.setCanceled(true);
                } else if (PowerHelper.isPower(player) && EHPlayerHelper.getSlotBody(player) == null && AnimationHelper.isActive(player)) {
                    event.setCanceled(true);
                }
            }

        }

        // Repeats the cancel conditions to draw the replacement arm. HandSide.RIGHT passes index 0
        // and HandSide.LEFT index 1, so a left-handed player gets the mirrored pose and modelBiped
        // part field_178724_i.
        if (event.getHand() == Hand.MAIN_HAND) {
            if (player.func_184591_cq() == HandSide.RIGHT && player.func_184614_ca().func_190926_b()) {
                if (EHPlayerHelper.getSlotBody(player) != null) {
                    renderArmFirstPerson(event.getMatrixStack(), event.getBuffers(), event.getLight(), -0.5f, event.getSwingProgress(), 0, event);
                } else if (PowerHelper.isPower(player) && EHPlayerHelper.getSlotBody(player) == null && AnimationHelper.isActive(player)) {
                    renderArmFirstPerson(event.getMatrixStack(), event.getBuffers(), event.getLight(), -0.5f, event.getSwingProgress(), 0, event);
                }
            }
            if (player.func_184591_cq() == HandSide.LEFT && player.func_184614_ca().func_190926_b()) {
                if (EHPlayerHelper.getSlotBody(player) != null) {
                    renderArmFirstPerson(event.getMatrixStack(), event.getBuffers(), event.getLight(), -0.5f, event.getSwingProgress(), 1, event);
                } else if (PowerHelper.isPower(player) && EHPlayerHelper.getSlotBody(player) == null && AnimationHelper.isActive(player)) {
                    renderArmFirstPerson(event.getMatrixStack(), event.getBuffers(), event.getLight(), -0.5f, event.getSwingProgress(), 1, event);
                }
            }
        }
        event.getMatrixStack().func_227865_b_();
    }

    /**
     * Runs when the game draws the player's arm through RenderArmEvent. It forwards to active
     * abilities under the usual gate and does nothing itself.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void renderPlayerHandPre(RenderArmEvent event){
        PlayerEntity player = mc.field_71439_g;

        if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)){
            if(!EHAbilities.abilityActive(player).isEmpty()){
                Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, EHAbility> entry = iter.next();
                    EHAbility ab = entry.getValue();
                    ab.renderPlayerHandPre(event);
                }
            }
        }
    }

    /**
     * Lets each active ability change the field of view through the event. Abilities run in map
     * order, so a later one sees any value an earlier one set.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void fovModifier(FOVUpdateEvent event){
        PlayerEntity player = mc.field_71439_g;
        if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)){
            if(!EHAbilities.abilityActive(player).isEmpty()){
                Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, EHAbility> entry = iter.next();
                    EHAbility ab = entry.getValue();
                    ab.fovModifier(event);
                }
            }
        }
    }
    /**
     * Forwards block-overlay rendering to active abilities, which may act on or cancel the event
     * themselves.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void onRenderBlockOverlay(RenderBlockOverlayEvent event){
        PlayerEntity player = mc.field_71439_g;
        if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)){
            if(!EHAbilities.abilityActive(player).isEmpty()){
                Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, EHAbility> entry = iter.next();
                    EHAbility ab = entry.getValue();
                    ab.onRenderBlockOverlay(event);
                }
            }
        }
    }
    /**
     * Forwards mouse-wheel input to active abilities under the usual gate. This handler does not
     * cancel the event itself.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void onMouseScroll(InputEvent.MouseScrollEvent event){
        PlayerEntity player = mc.field_71439_g;
        if(PowerHelper.isPower(player) || EHPlayerHelper.isWearingFullSuit(player)){
            if(!EHAbilities.abilityActive(player).isEmpty()){
                Iterator<Map.Entry<String, EHAbility>> iter = EHAbilities.abilityActive(player).entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, EHAbility> entry = iter.next();
                    EHAbility ab = entry.getValue();
                    ab.onMouseScroll(event);
                }
            }
        }
    }
}
