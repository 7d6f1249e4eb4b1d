// Stand-in for net.minecraft.client.gui.screens.Screen: a screen: set up with the client and its size (its widgets
// made, then Forge's ScreenEvent.Init.Post), drawn with its widgets, closed back to no screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.AbstractContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class Screen extends AbstractContainerEventHandler implements Renderable {
    protected final Component f_96539_; // title
    public Minecraft f_96541_; // minecraft
    public int f_96543_; // width
    public int f_96544_; // height
    public Font f_96547_; // font
    public final List<Renderable> f_169369_ = new ArrayList<>(); // renderables

    protected Screen(Component title) { this.f_96539_ = title; }

    public Component getTitle() { return f_96539_; }

    public void m_6575_(Minecraft minecraft, int width, int height) { // init
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        m_232761_();
    }

    protected void m_7856_() { } // init

    public void m_232761_() { // rebuildWidgets
        f_169369_.clear();
        m_7856_();
        // Forge posts ScreenEvent.Init.Pre before init in the game; only Post is posted here.
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this));
    }

    public <T extends GuiEventListener & Renderable & NarratableEntry> T m_142416_(T widget) { // addRenderableWidget
        f_169369_.add(widget);
        return widget;
    }

    public void m_7379_() { f_96541_.m_91152_(null); } // onClose

    public Component m_142562_() { return f_96539_; } // getNarrationMessage

    public void m_280273_(GuiGraphics g) { // renderBackground
        // Without a world the game tints the tiled background to a quarter brightness and then
        // posts Forge's BackgroundRendered event; this stub does neither.
        if (f_96541_.f_91073_ != null) g.m_280024_(0, 0, f_96543_, f_96544_, 0xC0101010, 0xD0101010);
        else g.m_280411_(new ResourceLocation("textures/gui/options_background.png"), 0, 0, f_96543_, f_96544_, 0, 0, f_96543_, f_96544_, 32, 32);
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { // render
        for (Renderable renderable : f_169369_) renderable.m_88315_(g, mouseX, mouseY, partialTick);
    }
}
