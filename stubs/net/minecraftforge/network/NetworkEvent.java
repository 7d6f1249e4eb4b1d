// Stand-in for net.minecraftforge.network.NetworkEvent: the context a message handler runs in.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayer sender;
        private boolean packetHandled;

        public Context(NetworkDirection direction, ServerPlayer sender) {
            this.direction = direction;
            this.sender = sender;
        }

        public NetworkDirection getDirection() { return direction; }

        /** The player who sent a client-to-server message; null on the client. */
        public ServerPlayer getSender() { return sender; }

        /** Handlers already run on the game thread here, so queued work runs at once. */
        public java.util.concurrent.CompletableFuture<Void> enqueueWork(Runnable work) {
            work.run();
            return java.util.concurrent.CompletableFuture.completedFuture(null);
        }

        public void setPacketHandled(boolean handled) { this.packetHandled = handled; }

        public boolean getPacketHandled() { return packetHandled; }
    }
}
