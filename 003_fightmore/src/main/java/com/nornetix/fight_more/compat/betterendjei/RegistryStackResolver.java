/*
 * Turns catalog stack references and plain id strings into ItemStacks through the built-in item
 * registry, and also answers whether an id is registered. All public paths end in the private
 * stack method. It clamps the count, returns a named placeholder for unknown ids and applies
 * optional SNBT.
 */
package com.nornetix.fight_more.compat.betterendjei;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

final class RegistryStackResolver {
    private RegistryStackResolver() {}

    static ItemStack stack(BetterEndRecipeCatalog.StackRef reference) {
        return stack(reference.id(), reference.count(), reference.nbt());
    }

    static ItemStack stack(String id) {
        return stack(id, 1, null);
    }

    static List<ItemStack> stacks(List<BetterEndRecipeCatalog.StackRef> references) {
        // Maps each reference to one stack, keeping their order.
        return references.stream().map(RegistryStackResolver::stack).toList();
    }

    static boolean exists(String id) {
        // The id is parsed first, so an id that is not a valid namespace:path string throws before
        // any lookup happens.
        return BuiltInRegistries.f_257033_.m_7804_(ResourceLocation.parse(id));
    }

    private static ItemStack stack(String id, int count, String snbt) {
        // An id that is not in the registry falls back to one fixed item, and that item is then
        // the signal for the placeholder branch below.
        Item item = BuiltInRegistries.f_257033_.m_6612_(ResourceLocation.parse(id)).orElse(Items.f_42127_);
        // Zero or negative counts become 1, so a count of -3 gives a stack of one.
        ItemStack stack = new ItemStack(item, Math.max(1, count));
        // Unregistered items are shown as a placeholder named after the missing id.
        if (item == Items.f_42127_) {
            stack.m_41714_(Component.m_237113_("Missing item: " + id));
            // The placeholder is returned before the NBT step, so any SNBT on a missing id is
            // ignored.
            return stack;
        }
        if (snbt != null && !snbt.isBlank()) {
            try {
                // TagParser reads the SNBT text into a compound tag, which is then set on the
                // stack.
                stack.m_41751_(TagParser.m_129359_(snbt));
            } catch (Exception ignored) {
                // Malformed NBT is skipped; the stack is kept without it.
            }
        }
        return stack;
    }
}
