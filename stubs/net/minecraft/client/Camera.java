// Stand-in for net.minecraft.client.Camera: where a frame is seen from: at the viewer's eyes in first person, four
// blocks back (or in front, facing back) in third person, with its rotation and look vector.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class Camera {
    private Vec3 position = Vec3.f_82478_;
    private final Quaternionf rotation = new Quaternionf();
    private final Vector3f look = new Vector3f(0, 0, 1);
    private float yaw, pitch;

    /** Places the camera for the viewer and the camera type (no wall clipping here). */
    public void setup(Entity viewer, CameraType type) {
        boolean front = type == CameraType.THIRD_PERSON_FRONT;
        setRotation(viewer.m_146908_() + (front ? 180 : 0), front ? -viewer.m_146909_() : viewer.m_146909_());
        position = viewer.m_146892_();
        if (!type.m_90612_()) position = position.m_82549_(new Vec3(look.x, look.y, look.z).m_82490_(-4));
    }

    public void setRotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
        rotation.rotationYXZ(-yaw * (float) (Math.PI / 180), pitch * (float) (Math.PI / 180), 0);
        look.set(0, 0, 1).rotate(rotation);
    }

    public float yaw() { return yaw; }

    public float pitch() { return pitch; }

    public Quaternionf rotation() { return rotation; }

    public void m_90581_(Vec3 position) { this.position = position; } // setPosition

    public Vec3 m_90583_() { return position; } // getPosition

    public Vector3f m_253058_() { return look; } // getLookVector
}
