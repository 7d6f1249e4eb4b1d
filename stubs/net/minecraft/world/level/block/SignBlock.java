// Stand-in for net.minecraft.world.level.block.SignBlock: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block;

/**
 * Holds only the wood type; Minecraft's SignBlock also handles waterlogging and sign editing.
 */
public abstract class SignBlock extends net.minecraft.world.level.block.BaseEntityBlock implements net.minecraft.world.level.block.SimpleWaterloggedBlock {

    protected final net.minecraft.world.level.block.state.properties.WoodType type;

    protected SignBlock(net.minecraft.world.level.block.state.BlockBehaviour.Properties properties, net.minecraft.world.level.block.state.properties.WoodType type) { super(properties); this.type = type; }

    public net.minecraft.world.level.block.state.properties.WoodType woodType() { return type; }

    }
