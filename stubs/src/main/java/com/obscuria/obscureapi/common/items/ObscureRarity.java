// Stand-in for Obscure API's extra item rarities.
package com.obscuria.obscureapi.common.items;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.Rarity;

public class ObscureRarity {
    public static final Rarity MYTHIC = Rarity.create("MYTHIC", ChatFormatting.RED);
}
