// Stand-in for Minecraft's command source: who runs a command, where, and with which permission level.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

import java.util.function.Supplier;

public class CommandSourceStack {
    private final Entity entity;
    private final MinecraftServer server;
    private final int permissionLevel;

    public CommandSourceStack(Entity entity, MinecraftServer server, int permissionLevel) {
        this.entity = entity;
        this.server = server;
        this.permissionLevel = permissionLevel;
    }

    /** hasPermission */
    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    /** getServer */
    public MinecraftServer m_81377_() {
        return server;
    }

    /** getEntity */
    public Entity m_81373_() {
        return entity;
    }

    /** sendSuccess: the feedback goes to the source's chat */
    public void m_288197_(Supplier<Component> message, boolean allowLogging) {
        tell(message.get().getString());
    }

    /** sendFailure */
    public void m_81352_(Component message) {
        tell("§c" + message.getString());
    }

    private void tell(String text) {
        if (entity != null) {
            entity.m_213846_(Component.m_237113_(text));
        } else {
            System.out.println(text);
        }
    }
}
