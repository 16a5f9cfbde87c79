package com.nornetix.fight_more.events;

import com.nornetix.fight_more.item.ModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import stubs.host.Host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AnvilHandlerTest {
    private final Host host = Host.start();

    private AnvilUpdateEvent anvil(ItemStack left, ItemStack right) {
        AnvilUpdateEvent event = new AnvilUpdateEvent(left, right, "", 5, host.player);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    @Test
    void gemOnASwordGivesASocketedCopy() {
        ItemStack sword = new ItemStack(ModItems.TORMENT_P.get());
        AnvilUpdateEvent event = anvil(sword, new ItemStack(ModItems.GEMS_FIRE.get()));
        assertEquals(ModItems.TORMENT_P.get(), event.getOutput().m_41720_());
        assertEquals("fire", event.getOutput().m_41783_().m_128461_("IMFgem"));
        assertEquals(1, event.getCost());
        assertEquals(1, event.getMaterialCost());
        assertNull(sword.m_41783_());
    }

    @Test
    void armourShieldListedItemAndNonGemAreLeftAlone() {
        ItemStack gem = new ItemStack(ModItems.GEMS_FIRE.get());
        for (String left : new String[] {"diamond_chestplate", "shield", "elytra"}) {
            AnvilUpdateEvent event = anvil(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(left))), gem);
            assertTrue(event.getOutput().m_41619_(), left);
            assertEquals(5, event.getCost(), left);
        }
        AnvilUpdateEvent event = anvil(new ItemStack(ModItems.TORMENT_P.get()), new ItemStack(Items.f_42415_));
        assertTrue(event.getOutput().m_41619_());
        assertEquals(5, event.getCost());
    }
}
