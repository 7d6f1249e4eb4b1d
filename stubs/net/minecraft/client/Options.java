// Stand-in for net.minecraft.client.Options: the members the mod calls, with plain bodies.
package net.minecraft.client;

public class Options {
    public net.minecraft.client.KeyMapping[] f_92056_; // keyHotbarSlots
    public boolean f_92062_; // hideGui
    public net.minecraft.client.KeyMapping f_92085_; // keyUp
    public net.minecraft.client.KeyMapping f_92086_; // keyLeft
    public net.minecraft.client.KeyMapping f_92087_; // keyDown
    public net.minecraft.client.KeyMapping f_92088_; // keyRight
    public net.minecraft.client.KeyMapping f_92089_; // keyJump
    public net.minecraft.client.KeyMapping f_92091_; // keySprint
    public net.minecraft.client.KeyMapping f_92093_; // keySwapOffhand
    public net.minecraft.client.KeyMapping f_92094_; // keyDrop
    public net.minecraft.client.KeyMapping f_92096_; // keyAttack
    public net.minecraft.client.KeyMapping f_92097_; // keyPickItem
    public float m_92147_(net.minecraft.sounds.SoundSource a0) { return 0f; } // getSoundSourceVolume
    public void m_92157_(net.minecraft.client.CameraType a0) { } // setCameraType
    public net.minecraft.client.CameraType m_92176_() { return null; } // getCameraType
}
