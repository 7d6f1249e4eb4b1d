// Stand-in for net.minecraft.world.level.gameevent.GameEvent: the members the mod calls, with plain bodies.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static net.minecraft.world.level.gameevent.GameEvent f_157792_; // BLOCK_CHANGE
    public static net.minecraft.world.level.gameevent.GameEvent f_157810_; // ENTITY_PLACE

    public static class Context {
        public static net.minecraft.world.level.gameevent.GameEvent.Context m_223719_(net.minecraft.world.entity.Entity a0, net.minecraft.world.level.block.state.BlockState a1) { return null; } // of
    }
}
