// Stand-in for net.minecraft.world.level.block.state.properties.WoodType: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block.state.properties;

public class WoodType {

    public final String name;

    public final BlockSetType setType;


    public WoodType(String name, BlockSetType setType) { this.name = name; this.setType = setType; }
    public static net.minecraft.world.level.block.state.properties.WoodType m_61844_(net.minecraft.world.level.block.state.properties.WoodType a0) { return a0; } // register
}
