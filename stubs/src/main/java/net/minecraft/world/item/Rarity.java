// Stand-in for Minecraft's item rarity, with Forge's extension for mods' own rarities. The colour tints item names,
// which nothing here draws.
package net.minecraft.world.item;

import net.minecraft.ChatFormatting;

public final class Rarity {
    public static final Rarity UNCOMMON = new Rarity("UNCOMMON");

    private final String name;

    private Rarity(String name) {
        this.name = name;
    }

    /** Forge: a new rarity. */
    public static Rarity create(String name, ChatFormatting color) {
        return new Rarity(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
