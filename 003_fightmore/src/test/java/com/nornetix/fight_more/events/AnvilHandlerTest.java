/*
 * Tests the anvil handling that sockets a gem into a sword. The anvil helper builds a fresh
 * AnvilMenu for the Host player and fills both input slots, and each test reads slot 2, the
 * output. One test checks the socketed result and what taking it uses up; the other checks inputs
 * that must give no output at all.
 */
package com.nornetix.fight_more.events;

import com.nornetix.fight_more.item.ModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import stubs.host.Host;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AnvilHandlerTest {
    private final Host host = Host.start();

    /** An anvil with the two stacks put in its input slots, as the player does. */
    private AnvilMenu anvil(ItemStack left, ItemStack right) {
        AnvilMenu anvil = new AnvilMenu(1, host.player.m_150109_());
        anvil.m_38853_(0).m_5852_(left);
        anvil.m_38853_(1).m_5852_(right);
        return anvil;
    }

    @Test
    void gemOnASwordGivesASocketedCopy() {
        ItemStack sword = new ItemStack(ModItems.TORMENT_P.get());
        AnvilMenu anvil = anvil(sword, new ItemStack(ModItems.GEMS_FIRE.get(), 3));
        // Slot 2 is the output, computed from the two input slots as soon as they are set.
        ItemStack result = anvil.m_38853_(2).m_7993_();
        // The result is the same sword, with "fire" stored under the IMFgem tag, and m_39028_
        // reads 1.
        assertEquals(List.of(ModItems.TORMENT_P.get(), "fire", 1), List.of(result.m_41720_(), result.m_41783_().m_128461_("IMFgem"), anvil.m_39028_()));
        // The input sword still has no tag, so the handler socketed a separate copy, not the stack
        // in the left slot.
        assertNull(sword.m_41783_());
        // Taking the result uses up the whole sword and one of the three gems, leaving counts of 0
        // and 2.
        anvil.m_38853_(2).m_142406_(host.player, result);
        assertEquals(List.of(0, 2), List.of(anvil.m_38853_(0).m_7993_().m_41613_(), anvil.m_38853_(1).m_7993_().m_41613_()));
    }

    @Test
    void armourShieldListedItemAndNonGemAreLeftAlone() {
        ItemStack gem = new ItemStack(ModItems.GEMS_FIRE.get());
        // Chestplate, shield and elytra each get an empty output even with a gem; the item id is
        // passed as the failure message.
        for (String left : new String[] {"diamond_chestplate", "shield", "elytra"}) {
            assertTrue(anvil(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(left))), gem).m_38853_(2).m_7993_().m_41619_(), left);
        }
        // A sword with a non-gem item on the right is also left with no output.
        assertTrue(anvil(new ItemStack(ModItems.TORMENT_P.get()), new ItemStack(Items.f_42415_)).m_38853_(2).m_7993_().m_41619_());
    }
}
