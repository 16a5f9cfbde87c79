/*
 * Registers the mod's entry point with Forge under the MODID identifier.
 */
package com.example.ultiminelinerenderfix;

import net.minecraftforge.fml.common.Mod;

@Mod(UltimineLineRenderFix.MODID)
public class UltimineLineRenderFix {
    public static final String MODID = "ultiminelinerenderfix";
}
