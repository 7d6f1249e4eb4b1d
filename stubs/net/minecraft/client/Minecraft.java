// Stand-in for net.minecraft.client.Minecraft: the client of the integrated game. It holds the client level and
// player (mirroring the server's), options, screen, sounds and the rest the mod reads, and each tick it takes the
// network messages for its player and posts Forge's client tick events. Screens open through Forge's opening event,
// are set up and drawn once; key presses go to the key mappings and Forge's key event.
package net.minecraft.client;

import java.util.function.Consumer;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceProvider;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import org.lwjgl.glfw.GLFW;

public class Minecraft extends net.minecraft.util.thread.ReentrantBlockableEventLoop<Runnable> implements com.mojang.blaze3d.platform.WindowEventHandler {
    private static Minecraft instance;
    public final Font f_91062_ = new Font(); // font
    public final Options f_91066_ = new Options(); // options
    public ClientLevel f_91073_; // level
    public LocalPlayer f_91074_; // player
    public Screen f_91080_; // screen
    /** The block tints registered while the mod loaded. */
    public BlockColors blockColors = new BlockColors();
    private final Consumer<String> out;
    private final SoundManager soundManager;
    private final MusicManager musicManager = new MusicManager();
    private final Window window = new Window();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final SkinManager skinManager = new SkinManager();
    private final ResourceManager resourceManager = ResourceProvider.classpath("assets")::m_213713_;
    private final GameRenderer gameRenderer = new GameRenderer(this);
    private ServerPlayer serverPlayer;
    /** The tag GUI draws are printed under: the HUD's, or the screen's while a screen is drawn. */
    public String guiTag = "[hud]";
    private boolean paused;

    private Minecraft(Consumer<String> out) {
        this.out = out;
        this.soundManager = new SoundManager(out);
    }

    /** The client; the first call makes it, showing its output on out. */
    public static Minecraft start(Consumer<String> out) {
        instance = new Minecraft(out);
        return instance;
    }

    public static Minecraft m_91087_() { return instance; } // getInstance

    public Consumer<String> out() { return out; }

    /** Enters the server's world as that player: a client level over its level and a local player mirroring it. */
    public void joinWorld(ServerPlayer player) {
        serverPlayer = player;
        f_91073_ = new ClientLevel(player.m_284548_());
        f_91074_ = new LocalPlayer(f_91073_, player.m_36316_());
        f_91074_.mirror(player);
    }

    public ServerPlayer serverPlayer() { return serverPlayer; }

    public boolean m_91091_() { return true; } // hasSingleplayerServer

    public boolean m_91104_() { return paused; } // isPaused

    public ResourceManager m_91098_() { return resourceManager; } // getResourceManager

    public SoundManager m_91106_() { return soundManager; } // getSoundManager

    public MusicManager m_91397_() { return musicManager; } // getMusicManager

    public SkinManager m_91109_() { return skinManager; } // getSkinManager

    public Window m_91268_() { return window; } // getWindow

    public RenderBuffers m_91269_() { return renderBuffers; } // renderBuffers

    public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; } // getEntityRenderDispatcher

    public net.minecraft.client.gui.screens.Overlay m_91265_() { return null; } // getOverlay

    public net.minecraft.client.multiplayer.ClientPacketListener m_91403_() { return null; } // getConnection

    public GameRenderer gameRenderer() { return gameRenderer; }

    public void m_91152_(Screen screen) { // setScreen
        if (screen != null) {
            ScreenEvent.Opening opening = new ScreenEvent.Opening(f_91080_, screen);
            if (MinecraftForge.EVENT_BUS.post(opening)) return;
            screen = opening.getNewScreen();
        }
        f_91080_ = screen;
        if (screen == null) {
            out.accept("[screen] closed");
            return;
        }
        out.accept("[screen] open " + screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\"");
        screen.m_6575_(this, window.m_85445_(), window.m_85446_());
        renderScreen();
    }

    /** Draws the open screen once. */
    public void renderScreen() {
        guiTag = "[screen]";
        try {
            f_91080_.m_88315_(new GuiGraphics(this, renderBuffers.m_110104_()), -1, -1, 0);
        } finally {
            guiTag = "[hud]";
        }
    }

    /** Clicks the open screen's button with this label; a screen still open is drawn again. */
    public void click(String label) {
        Screen screen = f_91080_;
        Button button = screen == null ? null : (Button) screen.f_169369_.stream()
                .filter(r -> r instanceof Button b && b.getMessage().getString().equals(label)).findFirst().orElse(null);
        if (button == null) {
            out.accept("[error] No button \"" + label + "\"");
            return;
        }
        button.onPress();
        if (f_91080_ == screen) renderScreen();
    }

    /** A key pressed and let go: F1 hides the HUD, F5 turns the camera; the key's mappings and Forge's key event follow. */
    public void keyPress(int key) {
        if (key == GLFW.GLFW_KEY_F1) f_91066_.f_92062_ = !f_91066_.f_92062_;
        if (key == GLFW.GLFW_KEY_F5) f_91066_.m_92157_(f_91066_.m_92176_().m_90614_());
        for (int action : new int[] {GLFW.GLFW_PRESS, GLFW.GLFW_RELEASE}) {
            for (KeyMapping mapping : f_91066_.keys()) if (mapping.key() == key) mapping.m_7249_(action == GLFW.GLFW_PRESS);
            MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, 0, action, 0));
        }
    }

    /** Leaves the world as Save and Quit to Title does on the client: the level unloads, no level nor player is left. */
    public void leaveWorld() {
        if (f_91073_ != null) MinecraftForge.EVENT_BUS.post(new LevelEvent.Unload(f_91073_));
        f_91073_ = null;
        f_91074_ = null;
    }

    /** Hands every queued message to its side: client-bound ones for this client's player are shown and handled here, those for other players only shown. */
    public void deliverPackets() {
        for (SimpleChannel channel : NetworkRegistry.channels()) {
            for (SimpleChannel.Sent sent : channel.drain()) {
                if (sent.direction() == NetworkDirection.PLAY_TO_SERVER) {
                    channel.receive(sent, serverPlayer);
                } else if (sent.player() == serverPlayer && f_91074_ != null) {
                    out.accept("[packet] " + sent.type());
                    channel.receive(sent, null);
                } else if (sent.player() != null && sent.player().f_8906_ != null) {
                    sent.player().f_8906_.show("[packet] " + sent.type());
                }
            }
        }
    }

    /** One client tick: Forge's start event, the level's clock and the player's mirror, sounds and queued work, Forge's end event. */
    public void m_91398_() { // tick
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91073_ != null) f_91073_.syncTime();
        if (f_91074_ != null && serverPlayer != null) f_91074_.mirror(serverPlayer);
        soundManager.m_120389_();
        runAllTasks();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
