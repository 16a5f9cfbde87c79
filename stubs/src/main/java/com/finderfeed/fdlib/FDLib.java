// Stand-in for FDLib's mod class.
package com.finderfeed.fdlib;

import net.minecraftforge.fml.common.Mod;

@Mod("fdlib")
public class FDLib {
}
