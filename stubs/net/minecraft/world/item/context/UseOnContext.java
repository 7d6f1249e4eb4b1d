// Stand-in for net.minecraft.world.item.context.UseOnContext: the members the mod calls, with plain bodies.
package net.minecraft.world.item.context;

public class UseOnContext {
    public net.minecraft.core.BlockPos m_8083_() { return null; } // getClickedPos
    public net.minecraft.world.level.Level m_43725_() { return null; } // getLevel
}
