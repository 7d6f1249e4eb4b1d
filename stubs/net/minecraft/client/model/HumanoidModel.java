// Stand-in for net.minecraft.client.model.HumanoidModel: a biped over its baked boxes, with the pose fields renderers set.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends AgeableListModel<T> implements ArmedModel, HeadedModel {
    public ArmPose f_102815_ = ArmPose.EMPTY; // leftArmPose
    public ArmPose f_102816_ = ArmPose.EMPTY; // rightArmPose
    public boolean f_102817_; // crouching

    public HumanoidModel(ModelPart root) { this.root = root; }

    public enum ArmPose {
        EMPTY, ITEM, BLOCK, BOW_AND_ARROW, THROW_SPEAR, CROSSBOW_CHARGE, CROSSBOW_HOLD, SPYGLASS, TOOT_HORN, BRUSH;
    }
}
