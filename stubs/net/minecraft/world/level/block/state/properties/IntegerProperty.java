// Stand-in for net.minecraft.world.level.block.state.properties.IntegerProperty: a property over an integer range.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty extends Property<Integer> {
    public final int min, max;

    protected IntegerProperty(String name, int min, int max) {
        super(name, Integer.class);
        this.min = min;
        this.max = max;
    }

    /**
     * Minecraft rejects a negative min or a max not above min; this stub does not.
     */
    public static IntegerProperty m_61631_(String name, int min, int max) { return new IntegerProperty(name, min, max); } // create

    @Override
    public java.util.Collection<Integer> m_6908_() { return java.util.stream.IntStream.rangeClosed(min, max).boxed().toList(); } // getPossibleValues
}
