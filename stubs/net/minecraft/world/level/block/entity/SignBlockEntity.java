// Stand-in for net.minecraft.world.level.block.entity.SignBlockEntity: the members the mod calls, with plain bodies.
package net.minecraft.world.level.block.entity;

/**
 * Unlike Minecraft, the two-argument constructor gives a null type and tick does nothing.
 */
public class SignBlockEntity extends net.minecraft.world.level.block.entity.BlockEntity {

    public SignBlockEntity(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { this(null, pos, state); }


    public SignBlockEntity(BlockEntityType type, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(type, pos, state); }
    public static void m_276836_(net.minecraft.world.level.Level a0, net.minecraft.core.BlockPos a1, net.minecraft.world.level.block.state.BlockState a2, net.minecraft.world.level.block.entity.SignBlockEntity a3) { } // tick
}
