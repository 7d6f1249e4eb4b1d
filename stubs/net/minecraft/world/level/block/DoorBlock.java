// Stand-in for net.minecraft.world.level.block.DoorBlock: a two-block door; placing its lower half lays the upper one above it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class DoorBlock extends Block {
    public static final BooleanProperty f_52727_ = BooleanProperty.m_61465_("open"); // OPEN
    public static final EnumProperty<DoubleBlockHalf> f_52730_ = EnumProperty.m_61587_("half", DoubleBlockHalf.class); // HALF

    /**
     * Ignores the set type Minecraft's door keeps.
     */
    public DoorBlock(BlockBehaviour.Properties properties, BlockSetType type) {
        super(properties);
        m_49959_(m_49966_().m_61124_(f_52727_, false).m_61124_(f_52730_, DoubleBlockHalf.LOWER).m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.NORTH));
    }

    /**
     * Lacks the hinge and powered properties Minecraft's door defines.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { super.m_7926_(builder); builder.m_61104_(f_52727_, f_52730_, HorizontalDirectionalBlock.f_54117_); }

    /**
     * Minecraft lays the upper half in setPlacedBy; here it happens on every placement, moved or
     * not.
     */
    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moved) { // onPlace
        if (state.m_61143_(f_52730_) == DoubleBlockHalf.LOWER && level.m_8055_(pos.m_7494_()).m_247087_())
            level.m_7731_(pos.m_7494_(), state.m_61124_(f_52730_, DoubleBlockHalf.UPPER), 3);
    }
}
