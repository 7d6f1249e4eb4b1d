// Stand-in for net.minecraft.client.player.AbstractClientPlayer: the members the mod calls, with plain bodies.
package net.minecraft.client.player;

public abstract class AbstractClientPlayer extends net.minecraft.world.entity.player.Player {

    public AbstractClientPlayer(net.minecraft.client.multiplayer.ClientLevel level, com.mojang.authlib.GameProfile profile) { super(level, net.minecraft.core.BlockPos.f_121853_, 0.0F, profile); }
}
