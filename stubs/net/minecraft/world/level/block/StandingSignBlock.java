// Stand-in for net.minecraft.world.level.block.StandingSignBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class StandingSignBlock extends net.minecraft.world.level.block.SignBlock {

    public StandingSignBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties, net.minecraft.world.level.block.state.properties.WoodType type) { super(properties, type); }

    }
