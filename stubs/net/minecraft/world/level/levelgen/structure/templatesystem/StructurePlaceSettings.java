// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings: how a template is placed:
// its rotation about a pivot, its processors in order, and the box it may write in.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public class StructurePlaceSettings {
    private Rotation rotation = Rotation.NONE;
    private BlockPos pivot = BlockPos.f_121853_;
    private final List<StructureProcessor> processors = new ArrayList<>();
    private BoundingBox box;

    public StructurePlaceSettings m_74379_(Rotation rotation) { this.rotation = rotation; return this; } // setRotation
    public StructurePlaceSettings m_74383_(StructureProcessor processor) { processors.add(processor); return this; } // addProcessor
    public StructurePlaceSettings m_74385_(BlockPos pivot) { this.pivot = pivot; return this; } // setRotationPivot
    public void setBoundingBox(BoundingBox box) { this.box = box; }
    public Rotation rotation() { return rotation; }
    public BlockPos pivot() { return pivot; }
    public List<StructureProcessor> processors() { return processors; }
    public BoundingBox boundingBox() { return box; }
}
