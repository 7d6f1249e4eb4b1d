// Stand-in for net.minecraft.client.Minecraft: the client of the integrated game. It holds the client level and
// player (mirroring the server's), options, screen, sounds and the rest the mod reads, and each tick it takes the
// network messages for its player and posts Forge's client tick events.
package net.minecraft.client;

import java.util.function.Consumer;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class Minecraft extends net.minecraft.util.thread.ReentrantBlockableEventLoop<Runnable> implements com.mojang.blaze3d.platform.WindowEventHandler {
    private static Minecraft instance;
    public final Font f_91062_ = new Font(); // font
    public final Options f_91066_ = new Options(); // options
    public ClientLevel f_91073_; // level
    public LocalPlayer f_91074_; // player
    public Screen f_91080_; // screen
    private final Consumer<String> out;
    private final SoundManager soundManager;
    private final MusicManager musicManager = new MusicManager();
    private final Window window = new Window();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final SkinManager skinManager = new SkinManager();
    private final ResourceManager resourceManager = ResourceProvider.classpath("assets")::m_213713_;
    private ServerPlayer serverPlayer;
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

    public void m_91152_(Screen screen) { f_91080_ = screen; } // setScreen

    /** Hands every queued message to its side: client-bound ones for this client's player are shown and handled here. */
    public void deliverPackets() {
        for (SimpleChannel channel : NetworkRegistry.channels()) {
            for (SimpleChannel.Sent sent : channel.drain()) {
                if (sent.direction() == NetworkDirection.PLAY_TO_SERVER) {
                    channel.receive(sent, serverPlayer);
                } else if (sent.player() == serverPlayer && f_91074_ != null) {
                    out.accept("[packet] " + sent.type());
                    channel.receive(sent, null);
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
