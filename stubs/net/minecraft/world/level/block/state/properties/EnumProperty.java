// Stand-in for net.minecraft.world.level.block.state.properties.EnumProperty: a property over an enum.
package net.minecraft.world.level.block.state.properties;

/**
 * Takes any enum, where Minecraft's EnumProperty also requires the enum to be StringRepresentable.
 */
public class EnumProperty<T extends Enum<T>> extends Property<T> {
    protected EnumProperty(String name, Class<T> type) { super(name, type); }

    public static <T extends Enum<T>> EnumProperty<T> m_61587_(String name, Class<T> type) { return new EnumProperty<>(name, type); } // create

    @Override
    public java.util.Collection<T> m_6908_() { return java.util.List.of(m_61709_().getEnumConstants()); } // getPossibleValues
}
