// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.resources.IResourceManager;
import net.minecraft.resources.SimpleReloadableResourceManager;
import net.minecraft.util.Timer;

/** The client: no window, no sound, no GL; it holds the client's parts and the open screen. */
public class Minecraft {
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

    public Minecraft() {
        field_71432_P = this;
        this.field_195558_d = new MainWindow(854, 480, 2.0D);
        this.field_71466_p = new FontRenderer();
        this.field_71460_t = new GameRenderer();
        this.field_71452_i = new ParticleManager();
        this.field_195559_v = new MouseHelper();
        this.field_71446_o = new TextureManager();
        this.field_147127_av = new SoundHandler();
        this.field_175621_X = new ItemRenderer();
        this.field_175616_W = new EntityRendererManager(this.field_71446_o);
        this.field_110451_am = new SimpleReloadableResourceManager();
    }

    // getInstance: the one client, made on first use
    public static Minecraft func_71410_x() {
        if (field_71432_P == null) {
            new Minecraft();
        }
        return field_71432_P;
    }

    // displayGuiScreen
    public void func_147108_a(Screen guiScreenIn) {
        if (this.field_71462_r != null) {
            this.field_71462_r.func_231164_f_();
        }
        this.field_71462_r = guiScreenIn;
        if (guiScreenIn != null) {
            KeyBinding.func_74506_a();
            guiScreenIn.func_231158_b_(this, this.field_195558_d.func_198107_o(), this.field_195558_d.func_198087_p());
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

    // getRenderManager
    public EntityRendererManager func_175598_ae() {
        return this.field_175616_W;
    }

    // getResourceManager
    public IResourceManager func_195551_G() {
        return this.field_110451_am;
    }

    // getMainWindow
    public MainWindow func_228018_at_() {
        return this.field_195558_d;
    }
}
