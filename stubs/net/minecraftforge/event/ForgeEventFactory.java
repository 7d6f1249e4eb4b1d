// Stand-in for net.minecraftforge.event.ForgeEventFactory: the griefing checks the mod asks before breaking blocks.
package net.minecraftforge.event;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ForgeEventFactory {
    /** Whether mobs may change blocks: the mobGriefing rule, on by default and never changed here. */
    public static boolean getMobGriefingEvent(Level level, Entity entity) { return true; }

    /** Whether this entity may destroy the block: the block's own say. */
    public static boolean onEntityDestroyBlock(LivingEntity entity, BlockPos pos, BlockState state) {
        return state.canEntityDestroy(entity.m_9236_(), pos, entity);
    }
}
