// Stand-in for net.minecraft.world.level.pathfinder.BlockPathTypes: the members the mod calls, with plain bodies.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    BLOCKED, DOOR_IRON_CLOSED, DOOR_OPEN, DOOR_WOOD_CLOSED, OPEN, WALKABLE, WATER, WATER_BORDER;
}
