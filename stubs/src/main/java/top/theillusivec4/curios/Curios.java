// Stand-in for Curios' mod class.
package top.theillusivec4.curios;

import net.minecraftforge.fml.common.Mod;

@Mod("curios")
public class Curios {
}
