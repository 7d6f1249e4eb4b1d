// Stand-in for net.minecraft.client.model.geom.ModelPart: a model's boxes; each is drawn as six faces of four
// vertices through the pose.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
    private final int boxes;

    public ModelPart(int boxes) { this.boxes = boxes; }

    public void render(PoseStack pose, VertexConsumer consumer, int light, int overlay) {
        PoseStack.Pose last = pose.m_85850_();
        for (int i = 0; i < boxes * 24; i++) {
            consumer.m_252986_(last.m_252922_(), i & 1, i >> 1 & 1, i >> 2 & 1).m_6122_(255, 255, 255, 255).m_7421_(0, 0)
                    .m_86008_(overlay).m_85969_(light).m_252939_(last.m_252943_(), 0, 1, 0).m_5752_();
        }
    }
}
