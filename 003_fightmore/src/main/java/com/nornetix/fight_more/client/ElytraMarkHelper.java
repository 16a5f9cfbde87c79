/*
 * Client-side check of whether the local player is wearing a locked elytra.
 */
package com.nornetix.fight_more.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Reads the elytra lock that ServerboundElytraMarkPacket writes into an elytra's tag.
 */
public final class ElytraMarkHelper {
    private ElytraMarkHelper() {}

    public static boolean hasMarkedElytraEquipped(LocalPlayer player) {
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        // This is true only for an elytra in the chest slot whose tag has the lock flag set. The
        // tag is checked for presence before it is read.
        return chest.m_150930_(Items.f_42741_) && chest.m_41782_() && chest.m_41783_().m_128471_("elytramark:locked");
    }
}
