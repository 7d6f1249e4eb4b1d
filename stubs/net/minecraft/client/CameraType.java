// Stand-in for net.minecraft.client.CameraType: the members the mod calls, with plain bodies.
package net.minecraft.client;

public enum CameraType {
    ;
    public boolean m_90612_() { return false; } // isFirstPerson
}
