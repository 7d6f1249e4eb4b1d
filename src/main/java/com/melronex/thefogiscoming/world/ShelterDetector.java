package com.melronex.thefogiscoming.world;

import com.melronex.thefogiscoming.common.FogConfig;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Ray-traces outward from an entity in 8 horizontal directions and up, counting block hits within
 * SHELTER_RAY_DISTANCE. An entity is "sheltered" if at least SHELTER_BLOCKED_RAYS_REQUIRED of
 * those rays collide with a block.
 *
 * <p>Never sheltered if airborne with no block within a short distance below. Always sheltered
 * while in water or lava.
 */
public final class ShelterDetector {

    private ShelterDetector() {}

    public static boolean isSheltered(Player player) {
        // The cast selects the LivingEntity overload; without it this method would call itself
        // forever.
        return isSheltered((LivingEntity) player);
    }

    public static boolean isSheltered(LivingEntity entity) {
        // In water or lava counts as sheltered
        if (entity.m_20069_() || entity.m_20077_()) return true;

        Level level = entity.m_9236_();
        int dist = FogConfig.SHELTER_RAY_DISTANCE.get();

        Vec3 eye = entity.m_146892_();

        // Build 8 horizontal direction vectors: the 4 cardinal directions plus the 4 diagonals
        // Use look direction's horizontal component as the forward axis
        Vec3 look = entity.m_20154_();
        Vec3 forward = new Vec3(look.f_82479_, 0, look.f_82481_);
        // Looking straight up or down leaves almost no horizontal component, so fall back to +Z
        // rather than normalize a near-zero vector.
        if (forward.m_82556_() < 1.0e-6) forward = new Vec3(0, 0, 1);
        else forward = forward.m_82541_();
        // Rotates forward 90° in the horizontal plane, e.g. forward (0,0,1) gives right (-1,0,0).
        Vec3 right = new Vec3(-forward.f_82481_, 0, forward.f_82479_);

        // Diagonals are normalized so every ray reaches the same distance.
        Vec3[] dirs = {
            forward,
            forward.m_82490_(-1),
            right,
            right.m_82490_(-1),
            forward.m_82549_(right).m_82541_(),
            forward.m_82546_(right).m_82541_(),
            forward.m_82490_(-1).m_82549_(right).m_82541_(),
            forward.m_82490_(-1).m_82546_(right).m_82541_()
        };

        int blocked = 0;
        for (Vec3 dir : dirs) {
            if (blocked(eye, eye.m_82549_(dir.m_82490_(dist)), level, entity)) blocked++;
        }
        // Upward ray to detect ceiling
        if (blocked(eye, eye.m_82520_(0, dist, 0), level, entity)) blocked++;

        // Downward ray to check for ground below when not standing on it
        if (!entity.m_20096_() && !blocked(eye, eye.m_82520_(0, -Math.min(3, dist), 0), level, entity)) {
            // Fully in the air with no ground below: not sheltered
            return false;
        }

        // Up to 9 rays can count: 8 horizontal plus the upward one.
        return blocked >= FogConfig.SHELTER_BLOCKED_RAYS_REQUIRED.get();
    }

    private static boolean blocked(Vec3 start, Vec3 end, Level level, LivingEntity entity) {
        HitResult hit = level.m_45547_(new ClipContext(start, end,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
        // Rays use collision shapes and ignore fluids, so only solid blocks count as hits.
        return hit.m_6662_() != HitResult.Type.MISS;
    }
}
