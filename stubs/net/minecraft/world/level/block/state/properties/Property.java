// Stand-in for net.minecraft.world.level.block.state.properties.Property: a named block-state property.
package net.minecraft.world.level.block.state.properties;

/**
 * Properties are compared by identity here, while Minecraft's are equal by name and value class.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;

    protected Property(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    public String m_61708_() { return name; } // getName

    public abstract java.util.Collection<T> m_6908_(); // getPossibleValues

    public Class<T> m_61709_() { return type; } // getValueClass

    @Override
    public String toString() { return name; }
}
