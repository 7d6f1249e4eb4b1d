// Stand-in for net.minecraft.world.level.block.state.properties.BlockSetType: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block.state.properties;

public class BlockSetType {

    public final String name;


    public BlockSetType(String name) { this.name = name; }
    public static net.minecraft.world.level.block.state.properties.BlockSetType m_272115_(net.minecraft.world.level.block.state.properties.BlockSetType a0) { return a0; } // register
}
