/*
 * Declares every message record sent over FogNetwork, each with a static encode, decode and handle
 * that registration uses as method references. Client-bound handlers turn the record into a
 * NightmareVisualEvent or ClientVisualEvent and post it on the Forge event bus inside enqueueWork,
 * so client code reacts through event listeners. The two server-bound records, Spot and SetHidden,
 * call into FogGameEvents with the sending player. Each decode must read fields in exactly the
 * order its encode writes them, because the buffer carries no field names.
 */
package com.melronex.thefogiscoming.network;

import com.melronex.thefogiscoming.common.ClientVisualEvent;
import com.melronex.thefogiscoming.common.FogGameEvents;
import com.melronex.thefogiscoming.common.NightmareVisualEvent;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.network.NetworkEvent;

public final class FogPackets {
    private FogPackets() {}

    /**
     * kind goes through m_130130_ and is read back with m_130242_, the pair used for every int
     * field except Finale's stage. The coordinates stay full doubles and day a full long.
     */
    public record Nightmare(int kind, double x, double y, double z, long day) {
        /**
         * Write order is kind, x, y, z, day, and decode's constructor arguments read them back in
         * that same order.
         */
        public static void encode(Nightmare msg, FriendlyByteBuf buf) { buf.m_130130_(msg.kind); buf.writeDouble(msg.x); buf.writeDouble(msg.y); buf.writeDouble(msg.z); buf.writeLong(msg.day); }
        public static Nightmare decode(FriendlyByteBuf buf) { return new Nightmare(buf.m_130242_(), buf.readDouble(), buf.readDouble(), buf.readDouble(), buf.readLong()); }
        /**
         * setPacketHandled(true) is called straight away, before the queued posting runs.
         */
        public static void handle(Nightmare msg, Supplier<NetworkEvent.Context> context) { context.get().enqueueWork(() -> MinecraftForge.EVENT_BUS.post(new NightmareVisualEvent(msg.kind, msg.x, msg.y, msg.z, msg.day))); context.get().setPacketHandled(true); }
    }

    /**
     * percent is passed on unchanged; nothing here checks its range.
     */
    public record Stamina(int percent, boolean exhausted) {
        public static void encode(Stamina msg, FriendlyByteBuf buf) { buf.m_130130_(msg.percent); buf.writeBoolean(msg.exhausted); }
        public static Stamina decode(FriendlyByteBuf buf) { return new Stamina(buf.m_130242_(), buf.readBoolean()); }
        public static void handle(Stamina msg, Supplier<NetworkEvent.Context> context) { context.get().enqueueWork(() -> MinecraftForge.EVENT_BUS.post(ClientVisualEvent.stamina(msg.percent, msg.exhausted))); context.get().setPacketHandled(true); }
    }

    /**
     * FogDeath, Warning, Arrival and ResetState carry no payload: encode writes nothing and decode
     * builds an empty record, so only the registered id tells them apart.
     */
    public record FogDeath() {
        public static void encode(FogDeath msg, FriendlyByteBuf buf) {}
        public static FogDeath decode(FriendlyByteBuf buf) { return new FogDeath(); }
        public static void handle(FogDeath msg, Supplier<NetworkEvent.Context> context) { context.get().enqueueWork(() -> MinecraftForge.EVENT_BUS.post(ClientVisualEvent.simple(ClientVisualEvent.Type.FOG_DEATH))); context.get().setPacketHandled(true); }
    }

    /**
     * ticks is written as a full long, so counts beyond the int range survive the trip.
     */
    public record SyncTimer(long ticks, boolean fogCame) {
        public static void encode(SyncTimer msg, FriendlyByteBuf buf) { buf.writeLong(msg.ticks); buf.writeBoolean(msg.fogCame); }
        public static SyncTimer decode(FriendlyByteBuf buf) { return new SyncTimer(buf.readLong(), buf.readBoolean()); }
        public static void handle(SyncTimer msg, Supplier<NetworkEvent.Context> context) { context.get().enqueueWork(() -> MinecraftForge.EVENT_BUS.post(ClientVisualEvent.timer(msg.ticks, msg.fogCame))); context.get().setPacketHandled(true); }
    }

    public record Warning() {
        public static void encode(Warning msg, FriendlyByteBuf buf) {}
        public static Warning decode(FriendlyByteBuf buf) { return new Warning(); }
        public static void handle(Warning msg, Supplier<NetworkEvent.Context> context) { context.get().enqueueWork(() -> MinecraftForge.EVENT_BUS.post(ClientVisualEvent.simple(ClientVisualEvent.Type.WARNING))); context.get().setPacketHandled(true); }
    }

    public record Arrival() {
        public static void encode(Arrival msg, FriendlyByteBuf buf) {}
        public static Arrival decode(FriendlyByteBuf buf) { return new Arrival(); }
        public static void handle(Arrival msg, Supplier<NetworkEvent.Context> context) { context.get().enqueueWork(() -> MinecraftForge.EVENT_BUS.post(ClientVisualEvent.simple(ClientVisualEvent.Type.ARRIVAL))); context.get().setPacketHandled(true); }
    }

    public record ResetState() {
        public static void encode(ResetState msg, FriendlyByteBuf buf) {}
        public static ResetState decode(FriendlyByteBuf buf) { return new ResetState(); }
        public static void handle(ResetState msg, Supplier<NetworkEvent.Context> context) { context.get().enqueueWork(() -> MinecraftForge.EVENT_BUS.post(ClientVisualEvent.simple(ClientVisualEvent.Type.RESET_STATE))); context.get().setPacketHandled(true); }
    }

    /**
     * entityId is sent as a raw int; turning it into an entity is left to whatever listens for the
     * posted event.
     */
    public record Reveal(int entityId) {
        public static void encode(Reveal msg, FriendlyByteBuf buf) { buf.m_130130_(msg.entityId); }
        public static Reveal decode(FriendlyByteBuf buf) { return new Reveal(buf.m_130242_()); }
        public static void handle(Reveal msg, Supplier<NetworkEvent.Context> context) { context.get().enqueueWork(() -> MinecraftForge.EVENT_BUS.post(ClientVisualEvent.withEntity(ClientVisualEvent.Type.REVEAL, msg.entityId))); context.get().setPacketHandled(true); }
    }

    public record Spot(int entityId) {
        public static void encode(Spot msg, FriendlyByteBuf buf) { buf.m_130130_(msg.entityId); }
        public static Spot decode(FriendlyByteBuf buf) { return new Spot(buf.m_130242_()); }
        public static void handle(Spot msg, Supplier<NetworkEvent.Context> context) {
            // The sender is read from the context before the work is queued, and the null guard
            // inside skips the call when there is no sending player.
            ServerPlayer sender = context.get().getSender();
            context.get().enqueueWork(() -> {
                // FogGameEvents.trySpot receives the entity id exactly as the client sent it.
                if (sender != null) FogGameEvents.trySpot(sender, msg.entityId);
            });
            context.get().setPacketHandled(true);
        }
    }

    /**
     * The flag travels both ways on the wire, but the handler only ever acts on false.
     */
    public record SetHidden(boolean hidden) {
        public static void encode(SetHidden msg, FriendlyByteBuf buf) { buf.writeBoolean(msg.hidden); }
        public static SetHidden decode(FriendlyByteBuf buf) { return new SetHidden(buf.readBoolean()); }
        public static void handle(SetHidden msg, Supplier<NetworkEvent.Context> context) {
            ServerPlayer sender = context.get().getSender();
            context.get().enqueueWork(() -> {
                // Clients may only leave the hidden state, never enter it.
                if (sender != null && !msg.hidden) FogGameEvents.setHidden(sender, false);
            });
            context.get().setPacketHandled(true);
        }
    }

    /**
     * Sent the other way from SetHidden: it carries the server's hidden flag to the client as a
     * ClientVisualEvent.
     */
    public record HiddenState(boolean hidden) {
        public static void encode(HiddenState msg, FriendlyByteBuf buf) { buf.writeBoolean(msg.hidden); }
        public static HiddenState decode(FriendlyByteBuf buf) { return new HiddenState(buf.readBoolean()); }
        public static void handle(HiddenState msg, Supplier<NetworkEvent.Context> context) { context.get().enqueueWork(() -> MinecraftForge.EVENT_BUS.post(ClientVisualEvent.hiddenState(msg.hidden))); context.get().setPacketHandled(true); }
    }

    /**
     * Encoded the same way as Reveal, but posted with ClientVisualEvent.Type.PANIC.
     */
    public record Panic(int entityId) {
        public static void encode(Panic msg, FriendlyByteBuf buf) { buf.m_130130_(msg.entityId); }
        public static Panic decode(FriendlyByteBuf buf) { return new Panic(buf.m_130242_()); }
        public static void handle(Panic msg, Supplier<NetworkEvent.Context> context) { context.get().enqueueWork(() -> MinecraftForge.EVENT_BUS.post(ClientVisualEvent.withEntity(ClientVisualEvent.Type.PANIC, msg.entityId))); context.get().setPacketHandled(true); }
    }

    public record Finale(int stage) {
        /**
         * stage uses writeInt and readInt, a fixed four bytes, unlike the other int fields, which
         * go through m_130130_.
         */
        public static void encode(Finale msg, FriendlyByteBuf buf) { buf.writeInt(msg.stage); }
        public static Finale decode(FriendlyByteBuf buf) { return new Finale(buf.readInt()); }
        /**
         * The stage value goes to ClientVisualEvent.finale unchanged.
         */
        public static void handle(Finale msg, Supplier<NetworkEvent.Context> context) { context.get().enqueueWork(() -> MinecraftForge.EVENT_BUS.post(ClientVisualEvent.finale(msg.stage))); context.get().setPacketHandled(true); }
    }
}
