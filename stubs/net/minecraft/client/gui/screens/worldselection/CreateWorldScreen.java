// Stand-in for net.minecraft.client.gui.screens.worldselection.CreateWorldScreen: the new-world screen; Cancel
// (popScreen) goes back to the screen it was opened from.
package net.minecraft.client.gui.screens.worldselection;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CreateWorldScreen extends Screen {
    private final Screen lastScreen;

    public CreateWorldScreen(Screen lastScreen) {
        super(Component.m_237113_("Create New World"));
        this.lastScreen = lastScreen;
    }

    @Override
    protected void m_7856_() { // init
        // Clicking does nothing here; in the game it creates the world.
        m_142416_(Button.m_253074_(Component.m_237113_("Create New World"), b -> { }).m_252987_(f_96543_ / 2 - 155, f_96544_ - 28, 150, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Cancel"), b -> m_100967_()).m_252987_(f_96543_ / 2 + 5, f_96544_ - 28, 150, 20).m_253136_());
    }

    public void m_100967_() { f_96541_.m_91152_(lastScreen); } // popScreen

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { // render
        m_280273_(g);
        g.m_280653_(f_96547_, f_96539_, f_96543_ / 2, 20, 0xFFFFFF);
        super.m_88315_(g, mouseX, mouseY, partialTick);
    }
}
