// Stand-in for net.minecraft.client.Minecraft: the members the mod calls, with plain bodies.
package net.minecraft.client;

public class Minecraft extends net.minecraft.util.thread.ReentrantBlockableEventLoop<Runnable> implements com.mojang.blaze3d.platform.WindowEventHandler {
    public net.minecraft.client.gui.Font f_91062_; // font
    public net.minecraft.client.Options f_91066_; // options
    public net.minecraft.client.multiplayer.ClientLevel f_91073_; // level
    public net.minecraft.client.player.LocalPlayer f_91074_; // player
    public static net.minecraft.client.Minecraft m_91087_() { return null; } // getInstance
    public boolean m_91091_() { return false; } // hasSingleplayerServer
    public net.minecraft.server.packs.resources.ResourceManager m_91098_() { return null; } // getResourceManager
    public boolean m_91104_() { return false; } // isPaused
    public net.minecraft.client.sounds.SoundManager m_91106_() { return null; } // getSoundManager
    public net.minecraft.client.resources.SkinManager m_91109_() { return null; } // getSkinManager
    public void m_91152_(net.minecraft.client.gui.screens.Screen a0) { } // setScreen
    public net.minecraft.client.gui.screens.Overlay m_91265_() { return null; } // getOverlay
    public com.mojang.blaze3d.platform.Window m_91268_() { return null; } // getWindow
    public net.minecraft.client.renderer.RenderBuffers m_91269_() { return null; } // renderBuffers
    public net.minecraft.client.renderer.entity.EntityRenderDispatcher m_91290_() { return null; } // getEntityRenderDispatcher
    public net.minecraft.client.sounds.MusicManager m_91397_() { return null; } // getMusicManager
    public net.minecraft.client.multiplayer.ClientPacketListener m_91403_() { return null; } // getConnection
}
