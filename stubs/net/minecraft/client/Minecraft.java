// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.AbstractButton;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.IResourceManager;
import net.minecraft.resources.SimpleReloadableResourceManager;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.Timer;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;

/**
 * The client: no window, no sound, no GL; it holds the client's parts and the open screen. The
 * launcher drives it through the host* methods (keys, wheel, clicks, frames).
 */
public class Minecraft {
    private static final int FULL_LIGHT = 15728880;
    private static Minecraft field_71432_P; // instance
    private final MainWindow field_195558_d; // mainWindow
    private final Timer field_71428_T = new Timer(20.0F, 0L); // timer
    public ClientWorld field_71441_e; // world
    public ClientPlayerEntity field_71439_g; // player
    public Screen field_71462_r; // currentScreen
    public final FontRenderer field_71466_p; // fontRenderer
    public final GameRenderer field_71460_t; // gameRenderer
    public final ParticleManager field_71452_i; // particles
    public final MouseHelper field_195559_v; // mouseHelper
    private final TextureManager field_71446_o; // textureManager
    private final SoundHandler field_147127_av; // soundHandler
    private final ItemRenderer field_175621_X; // itemRenderer
    private final EntityRendererManager field_175616_W; // renderManager
    private final IResourceManager field_110451_am; // resourceManager
    private final IRenderTypeBuffer.Impl frameBuffers = IRenderTypeBuffer.func_228455_a_(Tessellator.func_178181_a().func_178180_c());

    public Minecraft() {
        field_71432_P = this;
        // Fixed 854x480 at GUI scale 2, so screens are laid out in 427x240; the game takes size
        // and scale from its settings.
        this.field_195558_d = new MainWindow(854, 480, 2.0D);
        this.field_71466_p = new FontRenderer();
        this.field_71460_t = new GameRenderer();
        this.field_71452_i = new ParticleManager();
        this.field_195559_v = new MouseHelper();
        this.field_71446_o = new TextureManager();
        this.field_147127_av = new SoundHandler();
        this.field_175621_X = new ItemRenderer();
        this.field_175616_W = new EntityRendererManager(this.field_71446_o, this.field_175621_X);
        this.field_110451_am = new SimpleReloadableResourceManager();
    }

    // getInstance: the one client, made on first use
    public static Minecraft func_71410_x() {
        // The game's getInstance only returns the field and never builds a client.
        if (field_71432_P == null) {
            new Minecraft();
        }
        return field_71432_P;
    }

    // displayGuiScreen: prints [screen] with the screen shown now
    public void func_147108_a(Screen guiScreenIn) {
        // Unlike the game, no GuiOpenEvent is posted, a null screen is not replaced by the title
        // or death screen, and the mouse is neither grabbed nor released.
        if (this.field_71462_r != null) {
            this.field_71462_r.func_231164_f_();
        }
        this.field_71462_r = guiScreenIn;
        if (guiScreenIn != null) {
            KeyBinding.func_74506_a();
            guiScreenIn.func_231158_b_(this, this.field_195558_d.func_198107_o(), this.field_195558_d.func_198087_p());
        }
        System.out.println("[screen] " + this.hostScreenName());
    }

    /** The buffers every frame draws into (the game's render type buffers). */
    public IRenderTypeBuffer.Impl getFrameBuffers() {
        return this.frameBuffers;
    }

    /**
     * Host: the key of a registered binding goes down or up; the binding is named by its
     * description (key.ability1) or by its key's name (R, Left Alt).
     */
    public void hostKey(String binding, boolean down) {
        KeyBinding key = null;
        for (KeyBinding registered : ClientRegistry.getKeyBindings()) {
            if (key == null && (registered.func_151464_g().equals(binding) || registered.func_238171_j_().getString().equalsIgnoreCase(binding))) {
                key = registered;
            }
        }
        if (key == null) {
            throw new IllegalArgumentException("unknown key binding: " + binding);
        }
        InputMappings.Input input = key.getKey();
        // An open screen takes the keys itself: the bindings stay as they are.
        if (this.field_71462_r == null) {
            KeyBinding.func_197981_a(input, down);
            if (down) {
                KeyBinding.func_197980_a(input);
            }
        }
        // Action 1 for down and 0 for up as in GLFW; scan code and modifiers are always 0 and no
        // repeat is ever sent.
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(input.func_197937_c(), 0, down ? 1 : 0, 0));
    }

    /** Host: the mouse wheel turns (in game, no screen open). */
    public void hostScroll(double delta) {
        if (this.field_71462_r == null && this.field_71439_g != null) {
            // Only the event is posted: an uncancelled scroll does not change the selected hotbar
            // slot as it does in the game.
            MinecraftForge.EVENT_BUS.post(new InputEvent.MouseScrollEvent(delta, 0.0D, 0.0D, false, false, false));
        }
    }

    /** Host: a click on a button of the open screen, by its index among the buttons or by its label. */
    public void hostClick(String buttonIndexOrLabel) {
        Screen screen = this.openScreen();
        List<AbstractButton> buttons = new ArrayList<>();
        for (IGuiEventListener listener : screen.getEventListeners()) {
            if (listener instanceof AbstractButton && ((AbstractButton) listener).field_230694_p_) {
                buttons.add((AbstractButton) listener);
            }
        }
        AbstractButton target = null;
        try {
            int index = Integer.parseInt(buttonIndexOrLabel);
            // A number out of range throws below instead of being tried as a label, so a button
            // labelled with a number can't be found by its label.
            if (index >= 0 && index < buttons.size()) {
                target = buttons.get(index);
            }
        } catch (NumberFormatException e) {
            for (AbstractButton button : buttons) {
                if (target == null && button.func_230458_i_().getString().equals(buttonIndexOrLabel)) {
                    target = button;
                }
            }
        }
        if (target == null) {
            throw new IllegalArgumentException("no button " + buttonIndexOrLabel + " on " + this.hostScreenName() + " (" + buttons.size() + " buttons)");
        }
        // Runs the press handler directly: unlike a real click, the active flag is not checked and
        // no click sound plays.
        target.func_230930_b_();
    }

    /** Host: the open screen is closed (Escape). */
    public void hostCloseScreen() {
        this.openScreen().func_231175_as__();
    }

    /** Host: the open screen ticks (Minecraft's client tick does this). */
    public void hostTickScreen() {
        if (this.field_71462_r != null) {
            this.field_71462_r.func_231023_e_();
        }
    }

    /** Host: the client timer's tick length in milliseconds (50 at 20 ticks a second). */
    public float hostTickLength() {
        return this.field_71428_T.getTickLength();
    }

    /** Host: the open screen's class name, or none. */
    public String hostScreenName() {
        return this.field_71462_r == null ? "none" : this.field_71462_r.getClass().getSimpleName();
    }

    private Screen openScreen() {
        if (this.field_71462_r == null) {
            throw new IllegalStateException("no screen is open");
        }
        return this.field_71462_r;
    }

    /**
     * Host: renders one frame (world entities, first-person hands, HUD, open screen) into the
     * recording buffers and prints what it drew: the text, the vertices per texture and the arms
     * of the client player's model as posed for its third-person render.
     */
    public void hostFrame(PrintStream out) {
        float partialTicks = this.field_71428_T.field_194147_b;
        this.field_71466_p.getDrawnText().clear();
        this.field_71466_p.getDrawnColors().clear();
        this.frameBuffers.clear();
        Tessellator.func_178181_a().getDrawn().clear();
        String arms = null;
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, partialTicks));
        if (this.field_71441_e != null && this.field_71439_g != null) {
            ClientPlayerEntity player = this.field_71439_g;
            MatrixStack matrixStack = new MatrixStack();
            // Values handlers set on these two events are never read back; the game applies the
            // camera angles and the new FOV.
            MinecraftForge.EVENT_BUS.post(new EntityViewRenderEvent.CameraSetup());
            MinecraftForge.EVENT_BUS.post(new FOVUpdateEvent(player, 1.0F));
            double camX = player.func_226277_ct_();
            double camY = player.func_226278_cu_() + (double) player.func_70047_e();
            double camZ = player.func_226281_cx_();
            // Every loaded entity is drawn, the client player too, with no culling; the game skips
            // the player in first person.
            for (Entity entity : this.field_71441_e.func_217416_b()) {
                this.field_175616_W.func_229084_a_(entity, entity.func_226277_ct_() - camX, entity.func_226278_cu_() - camY, entity.func_226281_cx_() - camZ,
                        entity.field_70177_z, partialTicks, matrixStack, this.frameBuffers, FULL_LIGHT);
                if (entity == player) {
                    EntityRenderer<?> renderer = this.field_175616_W.func_78713_a(player);
                    if (renderer instanceof PlayerRenderer) {
                        PlayerModel<?> model = ((PlayerRenderer) renderer).func_217764_d();
                        arms = "right=" + angles(model.field_178723_h) + " left=" + angles(model.field_178724_i);
                    }
                }
            }
            MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(matrixStack, partialTicks));
            this.renderHands(player, partialTicks);
            this.renderGameOverlay(player, partialTicks);
            // Screens are drawn only with a world and player loaded, unlike the game's menus, and
            // always with the mouse at 0,0.
            if (this.field_71462_r != null) {
                this.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, partialTicks);
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, partialTicks));
        this.frameBuffers.func_228461_a_();

        Map<String, Integer> drawn = new TreeMap<>(this.frameBuffers.getDrawn());
        Tessellator.func_178181_a().getDrawn().forEach((texture, count) -> drawn.merge(texture, count, Integer::sum));
        List<String> counts = new ArrayList<>();
        drawn.forEach((texture, count) -> counts.add(texture + " x" + count));
        List<String> colors = new ArrayList<>();
        for (int i = 0; i < this.field_71466_p.getDrawnText().size(); ++i) {
            colors.add(this.field_71466_p.getDrawnText().get(i).trim() + "=" + String.format("#%06x", this.field_71466_p.getDrawnColors().get(i)));
        }
        out.println(("[frame] text: " + String.join(" | ", this.field_71466_p.getDrawnText())).trim());
        out.println(("[frame] colors: " + String.join(" | ", colors)).trim());
        out.println(("[frame] drawn: " + String.join(", ", counts)).trim());
        if (arms != null) {
            out.println("[frame] model: arms " + arms);
        }
    }

    private static String angles(ModelRenderer part) {
        return String.format(Locale.ROOT, "%.2f,%.2f,%.2f", round(part.field_78795_f), round(part.field_78796_g), round(part.field_78808_h));
    }

    // to two places, without a "-0.00"
    private static float round(float value) {
        return Math.round(value * 100.0F) / 100.0F + 0.0F;
    }

    // first person: RenderHandEvent for each hand (cancel skips it), then the held item, or for an
    // empty main hand RenderArmEvent (cancel skips it) and the bare arm
    private void renderHands(ClientPlayerEntity player, float partialTicks) {
        MatrixStack matrixStack = new MatrixStack();
        for (Hand hand : Hand.values()) {
            boolean mainHand = hand == Hand.MAIN_HAND;
            ItemStack stack = player.func_184586_b(hand);
            // The swing always goes to the main hand, uninterpolated; the game gives it to
            // whichever hand is swinging, interpolated by partial ticks.
            float swing = mainHand ? player.field_70733_aJ : 0.0F;
            if (MinecraftForge.EVENT_BUS.post(new RenderHandEvent(hand, matrixStack, this.frameBuffers, FULL_LIGHT, partialTicks, player.field_70125_A, swing, 0.0F, stack))) {
                continue;
            }
            HandSide side = mainHand == (player.func_184591_cq() == HandSide.RIGHT) ? HandSide.RIGHT : HandSide.LEFT;
            matrixStack.func_227860_a_();
            if (!stack.func_190926_b()) {
                ItemCameraTransforms.TransformType type = side == HandSide.RIGHT ? ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND : ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND;
                this.field_175621_X.func_229109_a_(player, stack, type, side == HandSide.LEFT, matrixStack, this.frameBuffers, player.field_70170_p, FULL_LIGHT, OverlayTexture.field_229196_a_);
            } else if (mainHand && !MinecraftForge.EVENT_BUS.post(new RenderArmEvent(matrixStack, this.frameBuffers, FULL_LIGHT, player, side))) {
                EntityRenderer<?> renderer = this.field_175616_W.func_78713_a(player);
                if (renderer instanceof PlayerRenderer && side == HandSide.RIGHT) {
                    ((PlayerRenderer) renderer).func_229144_a_(matrixStack, this.frameBuffers, FULL_LIGHT, player);
                } else if (renderer instanceof PlayerRenderer) {
                    ((PlayerRenderer) renderer).func_229146_b_(matrixStack, this.frameBuffers, FULL_LIGHT, player);
                }
            }
            matrixStack.func_227865_b_();
        }
    }

    // HUD: RenderGameOverlayEvent.Pre(ALL) (cancel skips the HUD), then the hotbar element:
    // Pre(HOTBAR) (cancel skips it) and the hotbar's items
    private void renderGameOverlay(ClientPlayerEntity player, float partialTicks) {
        MatrixStack matrixStack = new MatrixStack();
        RenderGameOverlayEvent parent = new RenderGameOverlayEvent(matrixStack, partialTicks, this.field_195558_d);
        if (MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(matrixStack, parent, RenderGameOverlayEvent.ElementType.ALL))) {
            return;
        }
        if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(matrixStack, parent, RenderGameOverlayEvent.ElementType.HOTBAR))) {
            // With the 427x240 GUI, x is 123 and y 221, so slot 0 sits at 125 and slot 8 at 285;
            // the off-hand item always goes left, at 97, while the game puts it right for a
            // left-handed player.
            int x = this.field_195558_d.func_198107_o() / 2 - 90;
            int y = this.field_195558_d.func_198087_p() - 19;
            for (int i = 0; i < 9; ++i) {
                this.field_175621_X.func_175042_a(player.field_71071_by.field_70462_a.get(i), x + i * 20 + 2, y);
            }
            ItemStack offhand = player.func_184592_cb();
            if (!offhand.func_190926_b()) {
                this.field_175621_X.func_175042_a(offhand, x - 26, y);
            }
        }
    }

    // getRenderPartialTicks
    public float func_184121_ak() {
        return this.field_71428_T.field_194147_b;
    }

    // getTextureManager
    public TextureManager func_110434_K() {
        return this.field_71446_o;
    }

    // getSoundHandler
    public SoundHandler func_147118_V() {
        return this.field_147127_av;
    }

    // getItemRenderer
    public ItemRenderer func_175599_af() {
        return this.field_175621_X;
    }

    // getResourceManager
    public IResourceManager func_195551_G() {
        return this.field_110451_am;
    }
}
