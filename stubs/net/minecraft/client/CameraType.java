// Stand-in for net.minecraft.client.CameraType: the members the mod calls, with plain bodies.
package net.minecraft.client;

public enum CameraType {
    FIRST_PERSON, THIRD_PERSON_BACK, THIRD_PERSON_FRONT;
    public boolean m_90612_() { return this == FIRST_PERSON; } // isFirstPerson
}
