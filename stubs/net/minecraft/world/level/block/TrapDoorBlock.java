// Stand-in for net.minecraft.world.level.block.TrapDoorBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

/**
 * Registers only facing; Minecraft's trapdoor adds open, half, powered, waterlogged.
 */
public class TrapDoorBlock extends net.minecraft.world.level.block.HorizontalDirectionalBlock implements net.minecraft.world.level.block.SimpleWaterloggedBlock {

    public TrapDoorBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties, net.minecraft.world.level.block.state.properties.BlockSetType type) { super(properties); }

    public TrapDoorBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties) { super(properties); }
}
