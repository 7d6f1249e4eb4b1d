// Stand-in for com.mojang.blaze3d.platform.Window: an 854x480 window at GUI scale 2.
package com.mojang.blaze3d.platform;

public final class Window implements AutoCloseable {
    public int m_85441_() { return 854; } // getWidth

    public int m_85442_() { return 480; } // getHeight

    public int m_85445_() { return 427; } // getGuiScaledWidth

    public int m_85446_() { return 240; } // getGuiScaledHeight

    @Override
    public void close() { }
}
