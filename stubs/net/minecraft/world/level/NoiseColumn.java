// Stand-in for net.minecraft.world.level.NoiseColumn: a generator's column of block states from its lowest y up.
package net.minecraft.world.level;

import net.minecraft.world.level.block.state.BlockState;

public class NoiseColumn implements net.minecraft.world.level.chunk.BlockColumn {
    private final int minY;
    private final BlockState[] column;

    public NoiseColumn(int minY, BlockState[] column) {
        this.minY = minY;
        this.column = column;
    }

    public BlockState m_183556_(int y) { // getBlock
        int i = y - minY;
        return i >= 0 && i < column.length ? column[i] : net.minecraft.world.level.block.Blocks.f_50016_.m_49966_();
    }
}
