// Stand-in for net.minecraft.world.level.GameRules: the members the mod calls, with plain bodies.
package net.minecraft.world.level;

public class GameRules {
    public static net.minecraft.world.level.GameRules.Key<net.minecraft.world.level.GameRules.BooleanValue> f_46140_; // RULE_DAYLIGHT
    public <T extends net.minecraft.world.level.GameRules.Value<T>> T m_46170_(net.minecraft.world.level.GameRules.Key<T> a0) { return null; } // getRule

    public static class BooleanValue extends net.minecraft.world.level.GameRules.Value<net.minecraft.world.level.GameRules.BooleanValue> {
        public void m_46246_(boolean a0, net.minecraft.server.MinecraftServer a1) { } // set
    }

    public static class Key<T extends net.minecraft.world.level.GameRules.Value<T>> {
    }

    public static abstract class Value<T extends net.minecraft.world.level.GameRules.Value<T>> {
    }
}
