// Stand-in for net.minecraft.world.level.block.state.properties.BooleanProperty: a true/false property.
package net.minecraft.world.level.block.state.properties;

public class BooleanProperty extends Property<Boolean> {
    protected BooleanProperty(String name) { super(name, Boolean.class); }

    public static BooleanProperty m_61465_(String name) { return new BooleanProperty(name); } // create

    /**
     * The values come as a list here, true first, where Minecraft gives a set.
     */
    @Override
    public java.util.Collection<Boolean> m_6908_() { return java.util.List.of(true, false); } // getPossibleValues
}
