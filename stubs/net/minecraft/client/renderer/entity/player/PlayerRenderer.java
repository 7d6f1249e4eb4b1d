// Stand-in for net.minecraft.client.renderer.entity.player.PlayerRenderer: the members the mod calls, with plain bodies.
package net.minecraft.client.renderer.entity.player;

public class PlayerRenderer extends net.minecraft.client.renderer.entity.LivingEntityRenderer<net.minecraft.client.player.AbstractClientPlayer, net.minecraft.client.model.PlayerModel<net.minecraft.client.player.AbstractClientPlayer>> {

    public PlayerRenderer(net.minecraft.client.renderer.entity.EntityRendererProvider.Context context, boolean slim) { super(context, new net.minecraft.client.model.PlayerModel<>(new net.minecraft.client.model.geom.ModelPart(), slim), 0.5F); }
}
