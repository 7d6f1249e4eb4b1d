// Stand-in for net.minecraft.client.renderer.entity.player.PlayerRenderer: the members the mod calls, with plain bodies.
package net.minecraft.client.renderer.entity.player;

public class PlayerRenderer extends net.minecraft.client.renderer.entity.LivingEntityRenderer<net.minecraft.client.player.AbstractClientPlayer, net.minecraft.client.model.PlayerModel<net.minecraft.client.player.AbstractClientPlayer>> {
}
