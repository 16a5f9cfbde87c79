// Stand-in for Invincible's key mappings: its skill keys 3 and 4 (C and V), and their names as tooltips show them.
package com.p1nero.invincible.client;

import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;

public class InvincibleKeyMappings {
    public static final KeyMapping KEY3 = new KeyMapping("key.invincible.key3", 67, "key.invincible.category");
    public static final KeyMapping KEY4 = new KeyMapping("key.invincible.key4", 86, "key.invincible.category");

    public static Component getTranslatableKey3() {
        return Component.m_237115_(KEY3.m_90860_());
    }

    public static Component getTranslatableKey4() {
        return Component.m_237115_(KEY4.m_90860_());
    }
}
