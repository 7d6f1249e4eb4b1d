// Stand-in for net.minecraft.world.level.pathfinder.BlockPathTypes: what a cell is to a walking mob, with vanilla's default malus.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    BLOCKED(-1.0F), OPEN(0.0F), WALKABLE(0.0F), WATER(8.0F), WATER_BORDER(8.0F), DOOR_WOOD_CLOSED(-1.0F), DOOR_IRON_CLOSED(-1.0F), DOOR_OPEN(0.0F);

    private final float malus;

    BlockPathTypes(float malus) { this.malus = malus; }

    public float m_77124_() { return malus; } // getMalus
}
