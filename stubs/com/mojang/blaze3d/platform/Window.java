// Stand-in for com.mojang.blaze3d.platform.Window: the members the mod calls, with plain bodies.
package com.mojang.blaze3d.platform;

public class Window {
    public int m_85445_() { return 0; } // getGuiScaledWidth
    public int m_85446_() { return 0; } // getGuiScaledHeight
}
