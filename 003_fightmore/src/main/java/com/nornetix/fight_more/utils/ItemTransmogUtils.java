/*
 * Reads a transmog target id stored on an item stack under "transmog:transmogItem" and turns it
 * into a string, a ResourceLocation or a new ItemStack. The plain variants return null or
 * ItemStack.f_41583_ when no id is stored. The EXT variants instead fall back to the stack's own
 * registry key or to the stack itself. Every accessor applies the same test for the tag and its
 * "id" entry, so a tag without "id" counts as no transmog.
 */
package com.nornetix.fight_more.utils;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTransmogUtils {

    /**
     * A stack for which m_41619_ is true reports false before the tag is read.
     */
    public static boolean hasTransmogTag(ItemStack stack) {
        if (stack.m_41619_()) return false;
        CompoundTag transmogTag = stack.m_41737_("transmog:transmogItem");
        return transmogTag != null && transmogTag.m_128441_("id");
    }

    /**
     * Returns null when the tag or its "id" entry is absent; no registry check is made, so the
     * string may name any item.
     */
    public static String getStringID(ItemStack stack) {
        CompoundTag transmogTag = stack.m_41737_("transmog:transmogItem");
        if (transmogTag != null && transmogTag.m_128441_("id")) {
            return transmogTag.m_128461_("id");
        }
        return null;
    }

    /**
     * 加强版
     * 获取有效的字符串ID，会返回物品的ID（优先返回幻形目标的ID，没有则返回当前物品的ID）
     */
    public static String getEXTStringID(ItemStack stack) {
        // 首先检查物品是否有幻形标签
        CompoundTag transmogTag = stack.m_41737_("transmog:transmogItem");
        if (transmogTag != null && transmogTag.m_128441_("id")) {
            return transmogTag.m_128461_("id"); // 返回幻形物品ID
        }

        // 如果没有幻形标签，返回当前物品本身的ID
        ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        return itemId != null ? itemId.toString() : null;
    }

    /**
     * Returns null when there is no transmog; otherwise it returns the stored id, parsed.
     */
    public static ResourceLocation getResourceId(ItemStack stack) {
        String effectiveItemId = getStringID(stack);
        if (effectiveItemId == null) return null;

        return ResourceLocation.parse(effectiveItemId);
    }

    /**
     * For example, a stack with no transmog tag returns its own registry key, while a tagged one
     * returns the stored id parsed instead.
     */
    public static ResourceLocation getEXTResourceId(ItemStack stack) {
        String effectiveItemId = getStringID(stack);

        if (effectiveItemId == null) {
            return ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        }


        return ResourceLocation.parse(effectiveItemId);
    }

    /**
     * Builds a new stack of the target item with a count of 1, so the source's count and tags are
     * not carried over. No transmog, or a null registry result, gives ItemStack.f_41583_.
     */
    public static ItemStack getStack(ItemStack stack) {
        String effectiveItemId = getStringID(stack);
        if (effectiveItemId == null) {
            return ItemStack.f_41583_;
        }

        ResourceLocation resourceLocation = ResourceLocation.parse(effectiveItemId);
        Item item = ForgeRegistries.ITEMS.getValue(resourceLocation);
        return item != null ? new ItemStack(item) : ItemStack.f_41583_;
    }

    /**
     * EXT 如果没有幻形It返回自己
     */
    public static ItemStack getEXTStack(ItemStack stack) {
        String effectiveItemId = getStringID(stack);
        if (effectiveItemId == null) {
            return stack;
        }

        ResourceLocation resourceLocation = ResourceLocation.parse(effectiveItemId);
        Item item = ForgeRegistries.ITEMS.getValue(resourceLocation);
        return item != null ? new ItemStack(item) : ItemStack.f_41583_;
    }




}
