/*
 * Owns one Forge SimpleChannel and registers every fog message type on it. It also offers helpers
 * that send a message to one player, to all players tracking an entity plus that entity, or to
 * every player on the server. init has to run before any send, because a message class is only
 * known to the channel once it has been registered with an id and codec. Server-to-client and
 * client-to-server messages share the channel, and each one's declared NetworkDirection decides
 * which side handles it.
 */
package com.melronex.thefogiscoming.network;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class FogNetwork {
    /**
     * Both sides must report exactly this string. The two predicates reject any peer whose version
     * differs, so changing it cuts off peers that still use the old value.
     */
    private static final String PROTOCOL = "2.9";
    /**
     * Objects.requireNonNull makes class loading fail at once if the resource location could not
     * be built.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(Objects.requireNonNull(ResourceLocation.m_214293_("thefogiscoming", "main")),
            () -> PROTOCOL, version -> PROTOCOL.equals(version), version -> PROTOCOL.equals(version));
    /**
     * Source of message ids. Ids follow the call order in init, so both sides must register the
     * same types in the same order.
     */
    private static int id;

    /**
     * Ids run from 0 to 12 in the order below: Nightmare gets 0, Spot 8, SetHidden 9 and Finale
     * 12.
     */
    public static void init() {
        CHANNEL.messageBuilder(FogPackets.Nightmare.class, id++, NetworkDirection.PLAY_TO_CLIENT).encoder(FogPackets.Nightmare::encode).decoder(FogPackets.Nightmare::decode).consumerMainThread(FogPackets.Nightmare::handle).add();
        CHANNEL.messageBuilder(FogPackets.Stamina.class, id++, NetworkDirection.PLAY_TO_CLIENT).encoder(FogPackets.Stamina::encode).decoder(FogPackets.Stamina::decode).consumerMainThread(FogPackets.Stamina::handle).add();
        CHANNEL.messageBuilder(FogPackets.FogDeath.class, id++, NetworkDirection.PLAY_TO_CLIENT).encoder(FogPackets.FogDeath::encode).decoder(FogPackets.FogDeath::decode).consumerMainThread(FogPackets.FogDeath::handle).add();
        CHANNEL.messageBuilder(FogPackets.SyncTimer.class, id++, NetworkDirection.PLAY_TO_CLIENT).encoder(FogPackets.SyncTimer::encode).decoder(FogPackets.SyncTimer::decode).consumerMainThread(FogPackets.SyncTimer::handle).add();
        CHANNEL.messageBuilder(FogPackets.Warning.class, id++, NetworkDirection.PLAY_TO_CLIENT).encoder(FogPackets.Warning::encode).decoder(FogPackets.Warning::decode).consumerMainThread(FogPackets.Warning::handle).add();
        CHANNEL.messageBuilder(FogPackets.Arrival.class, id++, NetworkDirection.PLAY_TO_CLIENT).encoder(FogPackets.Arrival::encode).decoder(FogPackets.Arrival::decode).consumerMainThread(FogPackets.Arrival::handle).add();
        CHANNEL.messageBuilder(FogPackets.ResetState.class, id++, NetworkDirection.PLAY_TO_CLIENT).encoder(FogPackets.ResetState::encode).decoder(FogPackets.ResetState::decode).consumerMainThread(FogPackets.ResetState::handle).add();
        CHANNEL.messageBuilder(FogPackets.Reveal.class, id++, NetworkDirection.PLAY_TO_CLIENT).encoder(FogPackets.Reveal::encode).decoder(FogPackets.Reveal::decode).consumerMainThread(FogPackets.Reveal::handle).add();
        // Spot and SetHidden are the only two messages registered as PLAY_TO_SERVER; every other
        // one goes from server to client.
        CHANNEL.messageBuilder(FogPackets.Spot.class, id++, NetworkDirection.PLAY_TO_SERVER).encoder(FogPackets.Spot::encode).decoder(FogPackets.Spot::decode).consumerMainThread(FogPackets.Spot::handle).add();
        CHANNEL.messageBuilder(FogPackets.SetHidden.class, id++, NetworkDirection.PLAY_TO_SERVER).encoder(FogPackets.SetHidden::encode).decoder(FogPackets.SetHidden::decode).consumerMainThread(FogPackets.SetHidden::handle).add();
        CHANNEL.messageBuilder(FogPackets.HiddenState.class, id++, NetworkDirection.PLAY_TO_CLIENT).encoder(FogPackets.HiddenState::encode).decoder(FogPackets.HiddenState::decode).consumerMainThread(FogPackets.HiddenState::handle).add();
        CHANNEL.messageBuilder(FogPackets.Panic.class, id++, NetworkDirection.PLAY_TO_CLIENT).encoder(FogPackets.Panic::encode).decoder(FogPackets.Panic::decode).consumerMainThread(FogPackets.Panic::handle).add();
        CHANNEL.messageBuilder(FogPackets.Finale.class, id++, NetworkDirection.PLAY_TO_CLIENT).encoder(FogPackets.Finale::encode).decoder(FogPackets.Finale::decode).consumerMainThread(FogPackets.Finale::handle).add();
    }

    public static void sendToPlayer(ServerPlayer player, Object message) {
        // A null player is ignored instead of being handed to the distributor.
        if (player != null) CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), message);
    }

    public static void sendToTracking(Entity entity, Object message) {
        // Reaches every player tracking the entity and, when the entity is itself a player, that
        // player as well.
        CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> entity), message);
    }

    public static void sendToAll(MinecraftServer server, Object message) {
        // Goes over the server's player list and sends one message per player through
        // sendToPlayer.
        for (ServerPlayer player : server.m_6846_().m_11314_()) {
            sendToPlayer(player, message);
        }
    }

    private FogNetwork() {}
}
