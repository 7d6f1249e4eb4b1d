// Stand-in for net.minecraftforge.network.PacketDistributor: picks the players a message goes to.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(player -> List.of(player));
    /** Every player in the entity's level (each tracks all entities of its level here), and the entity itself when it is a player. */
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(entity -> {
        List<ServerPlayer> players = new ArrayList<>();
        if (entity.m_9236_() instanceof ServerLevel level) players.addAll(level.m_6907_());
        if (entity instanceof ServerPlayer self && !players.contains(self)) players.add(self);
        return players;
    });

    private final Function<T, List<ServerPlayer>> targets;

    private PacketDistributor(Function<T, List<ServerPlayer>> targets) { this.targets = targets; }

    public PacketTarget with(Supplier<T> input) { return new PacketTarget(targets.apply(input.get())); }

    public record PacketTarget(List<ServerPlayer> players) {}
}
