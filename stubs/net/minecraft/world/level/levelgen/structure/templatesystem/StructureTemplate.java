// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate: a template's size and blocks,
// placed rotated about the settings' pivot through the settings' processors (block states are placed unrotated here).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public class StructureTemplate {
    private final Vec3i size;
    private final List<StructureBlockInfo> blocks;

    public StructureTemplate(Vec3i size, List<StructureBlockInfo> blocks) {
        this.size = size;
        this.blocks = blocks;
    }

    public Vec3i m_163801_() { return size; } // getSize

    /** A template position turned by the settings' rotation about their pivot. */
    public static BlockPos transform(StructurePlaceSettings settings, BlockPos p) {
        int x = p.m_123341_(), z = p.m_123343_(), px = settings.pivot().m_123341_(), pz = settings.pivot().m_123343_();
        return switch (settings.rotation()) {
            case CLOCKWISE_90 -> new BlockPos(px + pz - z, p.m_123342_(), pz - px + x);
            case COUNTERCLOCKWISE_90 -> new BlockPos(px - pz + z, p.m_123342_(), px + pz - x);
            case CLOCKWISE_180 -> new BlockPos(px + px - x, p.m_123342_(), pz + pz - z);
            default -> p;
        };
    }

    public BoundingBox boundingBox(StructurePlaceSettings settings, BlockPos at) {
        BlockPos a = transform(settings, BlockPos.f_121853_).m_7918_(at.m_123341_(), at.m_123342_(), at.m_123343_());
        BlockPos b = transform(settings, new BlockPos(size.m_123341_() - 1, size.m_123342_() - 1, size.m_123343_() - 1)).m_7918_(at.m_123341_(), at.m_123342_(), at.m_123343_());
        return new BoundingBox(a.m_123341_(), a.m_123342_(), a.m_123343_(), b.m_123341_(), b.m_123342_(), b.m_123343_());
    }

    /** Sets each block (after the processors, inside the settings' box) at its place from at; false when there is nothing to place. */
    public boolean placeInWorld(ServerLevelAccessor level, BlockPos at, BlockPos pivot, StructurePlaceSettings settings, int flags) {
        if (blocks.isEmpty()) return false;
        for (StructureBlockInfo raw : blocks) {
            StructureBlockInfo info = new StructureBlockInfo(transform(settings, raw.f_74675_()).m_7918_(at.m_123341_(), at.m_123342_(), at.m_123343_()), raw.f_74676_());
            for (StructureProcessor processor : settings.processors()) if (info != null) info = processor.m_7382_(level, at, pivot, raw, info, settings);
            if (info != null && (settings.boundingBox() == null || settings.boundingBox().m_71051_(info.f_74675_()))) level.m_7731_(info.f_74675_(), info.f_74676_(), flags);
        }
        return true;
    }

    public record StructureBlockInfo(BlockPos f_74675_, BlockState f_74676_) { // pos, state
    }
}
