// Stand-in for net.minecraft.client.model.PlayerModel: the members the mod calls, with plain bodies.
package net.minecraft.client.model;

public class PlayerModel<T extends net.minecraft.world.entity.LivingEntity> extends net.minecraft.client.model.HumanoidModel<T> {

    private final boolean slim;


    public PlayerModel(net.minecraft.client.model.geom.ModelPart root, boolean slim) { super(root); this.slim = slim; }
}
