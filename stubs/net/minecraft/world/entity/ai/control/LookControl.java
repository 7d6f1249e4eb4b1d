// Stand-in for net.minecraft.world.entity.ai.control.LookControl: turns a mob's head toward a point.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl implements Control {
    protected final Mob f_24937_; // mob
    private double wantedX, wantedY, wantedZ;
    private int lookAtCooldown;

    public LookControl(Mob mob) { this.f_24937_ = mob; }

    /**
     * yMax and xMax are ignored, so tick snaps the head, while the game turns it at most that far
     * per step.
     */
    public void m_24950_(double x, double y, double z, float yMax, float xMax) { // setLookAt
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        lookAtCooldown = 2;
    }

    public void m_24960_(Entity entity, float yMax, float xMax) { m_24950_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_(), yMax, xMax); } // setLookAt

    public void m_8128_() { // tick
        if (lookAtCooldown <= 0) return;
        lookAtCooldown--;
        double dx = wantedX - f_24937_.m_20185_(), dz = wantedZ - f_24937_.m_20189_(), dy = wantedY - f_24937_.m_20188_();
        f_24937_.m_5616_((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
        f_24937_.m_146926_((float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI));
    }
}
