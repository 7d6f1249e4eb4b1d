/*
 * A settings screen with four toggle buttons bound to FogMenuConfig boolean values, plus Reset and
 * Done. Each toggle flips its value, saves the spec and relabels itself. Reset sets all four
 * values on, saves, and rebuilds the widgets so the labels refresh. Closing returns to the parent
 * screen.
 */
package com.melronex.thefogiscoming.client;

import com.melronex.thefogiscoming.common.FogMenuConfig;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.ForgeConfigSpec;

/** Toggles for the mod's main menu customizations. */
public final class FogMenuConfigScreen extends Screen
{
    private final Screen parent;

    public FogMenuConfigScreen(Screen parent)
    {
        super(Component.m_237113_("The Fog Is Coming · Menu"));
        this.parent = parent;
    }

    private void toggle(String name, ForgeConfigSpec.BooleanValue value, int y)
    {
        // The value is saved right after each flip, and the label is rebuilt from the new value so
        // the button stays in step with config.
        this.m_142416_(Button.m_253074_(label(name, value.get()), b ->
        {
            value.set(!value.get());
            FogMenuConfig.SPEC.save();
            b.m_93666_(label(name, value.get()));
        }).m_252987_(this.f_96543_ / 2 - 145, y, 290, 20).m_253136_());
    }

    private static Component label(String name, boolean value)
    {
        return Component.m_237113_(name + ": " + (value ? "ON" : "OFF"));
    }

    private static int top(int height)
    {
        // Keeps the block near the vertical center but at least 44 pixels down, clear of the title
        // lines at 20 and 34; a height of 180 gives 30, so 44 is used.
        return Math.max(44, height / 2 - 60);
    }

    @Override
    protected void m_7856_()
    {
        int y = top(this.f_96544_);
        this.toggle("Custom panorama", FogMenuConfig.PANORAMA, y);
        this.toggle("Custom title", FogMenuConfig.TITLE, y + 24);
        this.toggle("Custom splashes", FogMenuConfig.SPLASHES, y + 48);
        this.toggle("Main menu music", FogMenuConfig.MUSIC, y + 72);

        this.m_142416_(Button.m_253074_(Component.m_237113_("Reset"), b ->
        {
            FogMenuConfig.PANORAMA.set(true);
            FogMenuConfig.TITLE.set(true);
            FogMenuConfig.SPLASHES.set(true);
            FogMenuConfig.MUSIC.set(true);
            FogMenuConfig.SPEC.save();
            // Rebuilds the widgets so the toggle labels show the reset values.
            m_232761_();
        }).m_252987_(this.f_96543_ / 2 - 145, y + 114, 140, 20).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("Done"), b -> m_7379_())
                .m_252987_(this.f_96543_ / 2 + 5, y + 114, 140, 20).m_253136_());
    }

    @Override
    public void m_7379_()
    {
        // Returns to the screen that opened this one rather than closing to the game.
        this.f_96541_.m_91152_(parent);
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick)
    {
        this.m_280273_(g);
        g.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 20, 0xEEE6CE);
        g.m_280653_(this.f_96547_,
                Component.m_237113_("Changes apply immediately. No restart needed."),
                this.f_96543_ / 2, 34, 0xA7B7AE);
        // Placed at top + 100, in the gap between the last toggle, which ends at top + 92, and the
        // buttons at top + 114.
        g.m_280137_(this.f_96547_, "Splashes OFF = no splash text (never vanilla).",
                this.f_96543_ / 2, top(this.f_96544_) + 100, 0xB8B1A4);
        super.m_88315_(g, mouseX, mouseY, partialTick);
    }
}
