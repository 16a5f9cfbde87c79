// Stand-in for Invincible's key mappings: the names of its skill keys 3 and 4, as tooltips show them.
package com.p1nero.invincible.client;

import net.minecraft.network.chat.Component;

public class InvincibleKeyMappings {
    public static Component getTranslatableKey3() {
        return Component.m_237115_("key.invincible.key3");
    }

    public static Component getTranslatableKey4() {
        return Component.m_237115_("key.invincible.key4");
    }
}
