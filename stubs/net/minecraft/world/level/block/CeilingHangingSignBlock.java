// Stand-in for net.minecraft.world.level.block.CeilingHangingSignBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

public class CeilingHangingSignBlock extends net.minecraft.world.level.block.SignBlock {

    public CeilingHangingSignBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties, net.minecraft.world.level.block.state.properties.WoodType type) { super(properties, type); }

    }
