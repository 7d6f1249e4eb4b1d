package com.melronex.thefogiscoming.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

/**
 * Ground pathing that treats the surface of water as walkable floor: path nodes sit on
 * the water's top, a water cell is walkable only at the surface, and a spot above water
 * is a valid destination. Everything else is left to the vanilla evaluator.
 */
public final class FogWaterNavigation extends GroundPathNavigation {
    public FogWaterNavigation(Mob mob, Level level) {
        super(mob, level);
        m_7008_(true);
    }

    @Override
    protected PathFinder m_5532_(int nodes) {
        // The evaluator is stored in f_26508_ as well as handed to the PathFinder, and the flag is
        // set on that same instance.
        this.f_26508_ = new WalkNodeEvaluator() {
            @Override
            protected double m_142213_(BlockPos pos) {
                // Over or in water, the floor is the water's surface.
                BlockPos below = pos.m_7495_();
                FluidState fluid = this.f_77312_.m_6425_(below);
                if (fluid.m_205070_(FluidTags.f_13131_)) {
                    return below.m_123342_() + fluid.m_76155_(this.f_77312_, below);
                }
                // The pathed block itself holding water gives the same kind of floor at its own y.
                FluidState here = this.f_77312_.m_6425_(pos);
                if (here.m_205070_(FluidTags.f_13131_)) {
                    return pos.m_123342_() + here.m_76155_(this.f_77312_, pos);
                }
                return super.m_142213_(pos);
            }

            @Override
            public BlockPathTypes m_8086_(BlockGetter world, int x, int y, int z) {
                BlockPos pos = new BlockPos(x, y, z);
                BlockPathTypes type = super.m_8086_(world, x, y, z);
                // A water cell is walkable at the surface and blocked below it.
                if (world.m_6425_(pos).m_205070_(FluidTags.f_13131_)) {
                    return world.m_6425_(pos.m_7494_()).m_205070_(FluidTags.f_13131_)
                            ? BlockPathTypes.BLOCKED : BlockPathTypes.WALKABLE;
                }
                // Open space directly above water counts as walkable.
                if ((type == BlockPathTypes.OPEN || type == BlockPathTypes.WATER_BORDER)
                        && world.m_6425_(pos.m_7495_()).m_205070_(FluidTags.f_13131_)) {
                    return BlockPathTypes.WALKABLE;
                }
                return type;
            }
        };
        this.f_26508_.m_77351_(true);
        return new PathFinder(this.f_26508_, nodes);
    }

    @Override
    public boolean m_6342_(BlockPos pos) {
        // Water below counts as stable ground.
        return this.f_26495_.m_6425_(pos.m_7495_()).m_205070_(FluidTags.f_13131_)
                || super.m_6342_(pos);
    }
}
