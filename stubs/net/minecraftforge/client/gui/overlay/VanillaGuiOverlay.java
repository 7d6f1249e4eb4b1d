// Stand-in for net.minecraftforge.client.gui.overlay.VanillaGuiOverlay: the vanilla HUD layers.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    HOTBAR("hotbar"), CHAT_PANEL("chat_panel");

    private final NamedGuiOverlay type;

    VanillaGuiOverlay(String id) { this.type = new NamedGuiOverlay(new ResourceLocation("minecraft", id)); }

    public ResourceLocation id() { return type.id(); }

    public NamedGuiOverlay type() { return type; }
}
