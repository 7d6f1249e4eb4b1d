// Stand-in for net.minecraft.client.model.PlayerModel: the members the mod calls, with plain bodies.
package net.minecraft.client.model;

public class PlayerModel<T extends net.minecraft.world.entity.LivingEntity> extends net.minecraft.client.model.HumanoidModel<T> {
}
