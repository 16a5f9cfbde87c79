// Stand-in for Minecraft's network connection: singleplayer's memory connection reaches this game's client; another
// player's goes to a client that is not here.
package net.minecraft.network;

public class Connection {
    private final boolean memory;

    public Connection(boolean memory) {
        this.memory = memory;
    }

    /** isMemoryConnection */
    public boolean m_129531_() {
        return memory;
    }
}
