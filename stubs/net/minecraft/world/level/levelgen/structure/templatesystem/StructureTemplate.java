// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate: the members the mod calls, with plain bodies.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructureTemplate {
    public net.minecraft.core.Vec3i m_163801_() { return null; } // getSize

    public static class StructureBlockInfo {
        public net.minecraft.core.BlockPos f_74675_() { return null; } // pos
        public net.minecraft.world.level.block.state.BlockState f_74676_() { return null; } // state
    }
}
