// Stand-in for net.minecraft.world.level.block.WallSignBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class WallSignBlock extends net.minecraft.world.level.block.SignBlock {

    public WallSignBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties, net.minecraft.world.level.block.state.properties.WoodType type) { super(properties, type); }

    }
