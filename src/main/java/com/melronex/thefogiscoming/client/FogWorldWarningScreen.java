/*
 * Intercepts every attempt to open the world-creation screen and shows a warning in its place,
 * keeping the creation screen it replaced. Choosing to continue marks that creation screen as
 * accepted and opens it, and the opening hook then lets it through. Going back hands control to
 * the creation screen's own method without marking it, so the warning appears again the next time
 * that screen is opened.
 */
package com.melronex.thefogiscoming.client;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.MultiLineLabel;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thefogiscoming", value = Dist.CLIENT)
public final class FogWorldWarningScreen extends Screen {
    public static final String WARNING = "The Fog Is Coming can permanently eliminate players. With host-ending enabled, a host death can permanently lock a world. Breaching and leaf decay also change terrain. This build does NOT delete world files. Back up important saves and use a disposable world.";
    /**
     * Weak keys let accepted creation screens be collected once nothing else refers to them.
     */
    private static final Set<CreateWorldScreen> ACCEPTED = Collections.newSetFromMap(new WeakHashMap<>());
    private final CreateWorldScreen creation;
    private MultiLineLabel message = MultiLineLabel.f_94331_;

    private FogWorldWarningScreen(CreateWorldScreen creation) {
        super(Component.m_237113_("Warning: permanent world loss"));
        this.creation = creation;
    }

    @SubscribeEvent
    public static void opening(ScreenEvent.Opening e) {
        // Without the accepted check, opening the creation screen from the continue button would
        // be intercepted again and loop back to this warning.
        if (e.getNewScreen() instanceof CreateWorldScreen creation && !ACCEPTED.contains(creation)) {
            e.setNewScreen(new FogWorldWarningScreen(creation));
        }
    }

    @Override
    protected void m_7856_() {
        // Wrap width is the screen width minus 36, kept within 120 to 480: a 400-wide screen wraps
        // at 364 and a 100-wide one at 120.
        message = MultiLineLabel.m_94341_(this.f_96547_, Component.m_237113_(WARNING), Math.max(120, Math.min(480, this.f_96543_ - 36)));
        // Each button is half the inner width, at most 180, and the two sit either side of centre
        // with a 10-pixel gap.
        int bw = Math.min(180, (this.f_96543_ - 36) / 2);
        int y = this.f_96544_ - 32;
        this.m_142416_(Button.m_253074_(Component.m_237113_("Back"), b -> this.m_7379_()).m_252987_(this.f_96543_ / 2 - bw - 5, y, bw, 20).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237113_("I understand"), b -> {
            ACCEPTED.add(this.creation);
            Minecraft.m_91087_().m_91152_(this.creation);
        }).m_252987_(this.f_96543_ / 2 + 5, y, bw, 20).m_253136_());
    }

    @Override
    public void m_7379_() {
        // Sizes the creation screen to this screen's dimensions before calling its method, since
        // it was never opened through the normal path.
        this.creation.m_6575_(Minecraft.m_91087_(), this.f_96543_, this.f_96544_);
        this.creation.m_100967_();
    }

    @Override
    public Component m_142562_() {
        return this.f_96539_.m_6881_().m_130946_(". ").m_130946_(WARNING);
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partial) {
        this.m_280273_(g);
        g.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 22, 0xFFFF897E);
        this.message.m_6514_(g, this.f_96543_ / 2, 50, 12, 0xFFE5E5E5);
        super.m_88315_(g, mouseX, mouseY, partial);
    }
}
