// Stand-in for com.mojang.blaze3d.vertex.PoseStack: the members the mod calls, with plain bodies.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public void m_85836_() { } // pushPose
    public void m_85837_(double a0, double a1, double a2) { } // translate
    public void m_85841_(float a0, float a1, float a2) { } // scale
    public void m_85849_() { } // popPose
    public com.mojang.blaze3d.vertex.PoseStack.Pose m_85850_() { return null; } // last
    public void m_252781_(org.joml.Quaternionf a0) { } // mulPose
    public void m_252880_(float a0, float a1, float a2) { } // translate

    public static class Pose {
        public org.joml.Matrix4f m_252922_() { return null; } // pose
        public org.joml.Matrix3f m_252943_() { return null; } // normal
    }
}
