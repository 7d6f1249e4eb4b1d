// Stand-in for net.minecraft.client.player.LocalPlayer: the members the mod calls, with plain bodies.
package net.minecraft.client.player;

public class LocalPlayer extends net.minecraft.client.player.AbstractClientPlayer {

    public LocalPlayer(net.minecraft.client.multiplayer.ClientLevel level, com.mojang.authlib.GameProfile profile) { super(level, profile); }
}
