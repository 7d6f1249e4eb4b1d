// Stand-in for net.minecraft.world.level.block.PressurePlateBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class PressurePlateBlock extends net.minecraft.world.level.block.BasePressurePlateBlock {

    public PressurePlateBlock(Sensitivity sensitivity, net.minecraft.world.level.block.state.BlockBehaviour.Properties properties, net.minecraft.world.level.block.state.properties.BlockSetType type) { super(properties); }

    public PressurePlateBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }

    /**
     * Only EVERYTHING here; Minecraft's enum also has MOBS.
     */
    public enum Sensitivity {
        EVERYTHING;
    }
}
