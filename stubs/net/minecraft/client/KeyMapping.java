// Stand-in for net.minecraft.client.KeyMapping: the members the mod calls, with plain bodies.
package net.minecraft.client;

public class KeyMapping {
    public void m_7249_(boolean a0) { } // setDown
    public boolean m_90859_() { return false; } // consumeClick
}
