// Stand-in for Forge's network event: the context a message handler gets.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayer sender;

        public Context(NetworkDirection direction, ServerPlayer sender) {
            this.direction = direction;
            this.sender = sender;
        }

        /** The work runs on the receiving side's main thread, which is this thread in the stand-in game. */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        /** The player who sent a message to the server; null on the client. */
        public ServerPlayer getSender() {
            return sender;
        }

        public NetworkDirection getDirection() {
            return direction;
        }

        /** Every message here has its handler, so nothing is left for a default one. */
        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
