// Stand-in for net.minecraft.world.level.block.WallHangingSignBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class WallHangingSignBlock extends net.minecraft.world.level.block.SignBlock {

    public WallHangingSignBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties, net.minecraft.world.level.block.state.properties.WoodType type) { super(properties, type); }

    }
