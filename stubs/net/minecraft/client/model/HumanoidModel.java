// Stand-in for net.minecraft.client.model.HumanoidModel: the members the mod calls, with plain bodies.
package net.minecraft.client.model;

public class HumanoidModel<T extends net.minecraft.world.entity.LivingEntity> extends net.minecraft.client.model.AgeableListModel<T> implements net.minecraft.client.model.ArmedModel, net.minecraft.client.model.HeadedModel {

    public HumanoidModel(net.minecraft.client.model.geom.ModelPart root) { }
    public net.minecraft.client.model.HumanoidModel.ArmPose f_102815_; // leftArmPose
    public net.minecraft.client.model.HumanoidModel.ArmPose f_102816_; // rightArmPose
    public boolean f_102817_; // crouching

    public enum ArmPose {
        EMPTY, ITEM, BLOCK, BOW_AND_ARROW, THROW_SPEAR, CROSSBOW_CHARGE, CROSSBOW_HOLD, SPYGLASS, TOOT_HORN, BRUSH;
    }
}
