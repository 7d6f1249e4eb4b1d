// Stand-in for net.minecraft.world.entity.WalkAnimationState: how far and how fast the legs swing.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speedOld, speed, position;

    public void update(float target) {
        speedOld = speed;
        speed += (target - speed) * 0.4F;
        position += speed;
    }

    public float m_267590_(float partialTick) { return position - speed * (1.0F - partialTick); } // position

    public float m_267711_(float partialTick) { return speedOld + (speed - speedOld) * partialTick; } // speed
}
