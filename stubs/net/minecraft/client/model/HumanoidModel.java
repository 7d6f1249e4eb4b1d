// Stand-in for net.minecraft.client.model.HumanoidModel: the members the mod calls, with plain bodies.
package net.minecraft.client.model;

public class HumanoidModel<T extends net.minecraft.world.entity.LivingEntity> extends net.minecraft.client.model.AgeableListModel<T> implements net.minecraft.client.model.ArmedModel, net.minecraft.client.model.HeadedModel {
    public net.minecraft.client.model.HumanoidModel.ArmPose f_102815_; // leftArmPose
    public net.minecraft.client.model.HumanoidModel.ArmPose f_102816_; // rightArmPose
    public boolean f_102817_; // crouching

    public enum ArmPose {
        ;
    }
}
