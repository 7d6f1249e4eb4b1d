// Stand-in for net.minecraft.world.level.block.BedBlock: a two-block bed; placing its foot lays its head beyond
// it, and using it at night puts the player to sleep in it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

public class BedBlock extends HorizontalDirectionalBlock implements EntityBlock {
    public static final EnumProperty<BedPart> f_49440_ = EnumProperty.m_61587_("part", BedPart.class); // PART

    public BedBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(f_49440_, BedPart.FOOT));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { super.m_7926_(builder); builder.m_61104_(f_49440_); }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moved) { // onPlace
        if (state.m_61143_(f_49440_) != BedPart.FOOT) return;
        BlockPos head = pos.m_121945_(state.m_61143_(f_54117_));
        // Minecraft lays the head in setPlacedBy when a player places the bed; here onPlace lays
        // it for a foot placed by any means.
        if (level.m_8055_(head).m_247087_()) level.m_7731_(head, state.m_61124_(f_49440_, BedPart.HEAD), 3);
    }

    /** Sleeps in the bed's head half; a refusal is shown to the player. */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { // use
        if (level.f_46443_) return InteractionResult.CONSUME;
        BlockPos head = state.m_61143_(f_49440_) == BedPart.HEAD ? pos : pos.m_121945_(state.m_61143_(f_54117_));
        Player.BedSleepingProblem problem = player.m_7720_(head);
        // Only this refusal is shown here; Minecraft shows the message of every refusal that has
        // one.
        if (problem == Player.BedSleepingProblem.NOT_POSSIBLE_NOW) player.m_5661_(Component.m_237110_("block.minecraft.bed.no_sleep"), true);
        return InteractionResult.SUCCESS;
    }
}
