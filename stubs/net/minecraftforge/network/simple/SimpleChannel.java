// Stand-in for net.minecraftforge.network.simple.SimpleChannel: messages by discriminator, each sent as bytes
// (id, then the encoder's fields) in a FriendlyByteBuf, queued, and decoded and handled when delivered.
package net.minecraftforge.network.simple;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Integer, Message<?>> byId = new HashMap<>();
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();
    private final Queue<Sent> pending = new ArrayDeque<>();

    /** One encoded message on its way: to a player's client, or (to null) from a player to the server. */
    public record Sent(ServerPlayer player, NetworkDirection direction, String type, byte[] bytes) {}

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public ResourceLocation getName() { return name; }

    public int messageCount() { return byId.size(); }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(this, type, id, direction);
    }

    public void send(PacketDistributor.PacketTarget target, Object message) {
        // Each target player's copy is encoded and queued here, to reach its handler only through
        // drain and receive; Forge writes the packets to the players' connections.
        for (ServerPlayer player : target.players()) pending.add(encode(player, NetworkDirection.PLAY_TO_CLIENT, message));
    }

    /** From the client's player, which the host names when it delivers. */
    public void sendToServer(Object message) { pending.add(encode(null, NetworkDirection.PLAY_TO_SERVER, message)); }

    @SuppressWarnings("unchecked")
    private Sent encode(ServerPlayer player, NetworkDirection direction, Object message) {
        Message<Object> m = (Message<Object>) byType.get(message.getClass());
        if (m == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        if (m.direction != direction) throw new IllegalStateException(m.type.getSimpleName() + " is " + m.direction + ", not " + direction);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeByte(m.id);
        m.encoder.accept(message, buf);
        byte[] bytes = new byte[buf.readableBytes()];
        buf.readBytes(bytes);
        return new Sent(player, direction, m.type.getSimpleName(), bytes);
    }

    /** Takes every message queued so far, in order. */
    public List<Sent> drain() {
        List<Sent> out = new ArrayList<>(pending);
        pending.clear();
        return out;
    }

    /** Decodes the bytes on the receiving side and runs the handler; sender is the player for a client-to-server message. */
    @SuppressWarnings("unchecked")
    public void receive(Sent sent, ServerPlayer sender) {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.wrappedBuffer(sent.bytes()));
        Message<Object> m = (Message<Object>) byId.get((int) buf.readUnsignedByte());
        Object message = m.decoder.apply(buf);
        if (buf.readableBytes() != 0) throw new IllegalStateException("Message " + sent.type() + " left " + buf.readableBytes() + " bytes unread");
        NetworkEvent.Context context = new NetworkEvent.Context(sent.direction(), sender);
        // The handler is called at once and packetHandled is left unset; Forge's
        // consumerMainThread queues the handler on the main thread and marks the packet handled
        // itself.
        m.consumer.accept(message, () -> context);
    }

    private static final class Message<M> {
        final Class<M> type;
        final int id;
        final NetworkDirection direction;
        BiConsumer<M, FriendlyByteBuf> encoder;
        Function<FriendlyByteBuf, M> decoder;
        BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        Message(Class<M> type, int id, NetworkDirection direction) {
            this.type = type;
            this.id = id;
            this.direction = direction;
        }
    }

    public static class MessageBuilder<M> {
        private final SimpleChannel channel;
        private final Message<M> message;

        MessageBuilder(SimpleChannel channel, Class<M> type, int id, NetworkDirection direction) {
            this.channel = channel;
            this.message = new Message<>(type, id, direction);
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { message.encoder = encoder; return this; }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { message.decoder = decoder; return this; }

        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) { message.consumer = consumer; return this; }

        public void add() {
            if (channel.byId.putIfAbsent(message.id, message) != null) throw new IllegalStateException("Duplicate discriminator " + message.id);
            channel.byType.put(message.type, message);
        }
    }
}
