// Stand-in for GeckoLib's baked model: the model file it came from (no bones are read here).
package software.bernie.geckolib.cache.object;

import net.minecraft.resources.ResourceLocation;

public record BakedGeoModel(ResourceLocation location) {
}
