// Stand-in for net.minecraft.world.level.pathfinder.WalkNodeEvaluator: cells for a mob that walks on floors.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WalkNodeEvaluator extends NodeEvaluator {
    /**
     * Only doors, water, solid, floor, water-border and open cells are told apart here; the game
     * also classes fences, fire, lava, leaves, trapdoors and cells next to danger, among others.
     */
    @Override
    public BlockPathTypes m_8086_(BlockGetter level, int x, int y, int z) { // getBlockPathType
        BlockPos pos = new BlockPos(x, y, z);
        BlockState state = level.m_8055_(pos);
        if (state.m_60734_() instanceof DoorBlock) {
            if (state.m_61143_(DoorBlock.f_52727_)) return BlockPathTypes.DOOR_OPEN;
            return state.m_60827_() == net.minecraft.world.level.block.SoundType.f_56742_ ? BlockPathTypes.DOOR_IRON_CLOSED : BlockPathTypes.DOOR_WOOD_CLOSED;
        }
        if (state.m_60819_().m_205070_(FluidTags.f_13131_)) return BlockPathTypes.WATER;
        if (state.m_280555_()) return BlockPathTypes.BLOCKED;
        BlockState below = level.m_8055_(pos.m_7495_());
        if (below.m_280555_()) return BlockPathTypes.WALKABLE;
        for (Direction d : new Direction[] { Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST })
            if (level.m_6425_(pos.m_121945_(d)).m_205070_(FluidTags.f_13131_)) return BlockPathTypes.WATER_BORDER;
        return BlockPathTypes.OPEN;
    }

    /** The height a mob stands at in this cell: the top of the shape below it. */
    protected double m_142213_(BlockPos pos) { // getFloorLevel
        BlockPos below = pos.m_7495_();
        VoxelShape shape = f_77312_.m_8055_(below).m_60812_(f_77312_, below);
        return below.m_123342_() + (shape.m_83281_() ? 0.0 : shape.m_83297_(Direction.Axis.Y));
    }
}
