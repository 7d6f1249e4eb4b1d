// Stand-in for com.mojang.blaze3d.vertex.PoseStack: a stack of model and normal matrices, as the game keeps them.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { poses.add(new Pose(new Matrix4f(), new Matrix3f())); }

    public void m_85836_() { poses.add(new Pose(new Matrix4f(last().pose), new Matrix3f(last().normal))); } // pushPose

    public void m_85849_() { poses.removeLast(); } // popPose

    public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); } // translate

    public void m_252880_(float x, float y, float z) { last().pose.translate(x, y, z); } // translate

    public void m_85841_(float x, float y, float z) { // scale
        last().pose.scale(x, y, z);
        // The game skips this for an equal positive scale and normalizes the reciprocals by their
        // inverse cube root; this stub applies them raw.
        last().normal.scale(1 / x, 1 / y, 1 / z);
    }

    public void m_252781_(Quaternionf rotation) { // mulPose
        last().pose.rotate(rotation);
        last().normal.rotate(rotation);
    }

    public Pose m_85850_() { return last(); } // last

    private Pose last() { return poses.getLast(); }

    public static final class Pose {
        final Matrix4f pose;
        final Matrix3f normal;

        Pose(Matrix4f pose, Matrix3f normal) {
            this.pose = pose;
            this.normal = normal;
        }

        public Matrix4f m_252922_() { return pose; } // pose

        public Matrix3f m_252943_() { return normal; } // normal
    }
}
