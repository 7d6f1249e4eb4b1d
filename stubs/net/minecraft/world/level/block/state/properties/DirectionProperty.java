// Stand-in for net.minecraft.world.level.block.state.properties.DirectionProperty: a facing property.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
    protected DirectionProperty(String name) { super(name, Direction.class); }

    public static DirectionProperty m_156003_(String name) { return new DirectionProperty(name); } // create
}
