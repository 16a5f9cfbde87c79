// Stand-in for Epic Fight's animation: here only its id, which is how a played animation is told apart.
package yesman.epicfight.api.animation.types;

import net.minecraft.resources.ResourceLocation;
import yesman.epicfight.api.asset.AssetAccessor;

public class StaticAnimation implements AssetAccessor<StaticAnimation> {
    private final ResourceLocation registryName;

    public StaticAnimation(String namespace, String path) {
        this.registryName = new ResourceLocation(namespace, path);
    }

    @Override
    public StaticAnimation get() {
        return this;
    }

    @Override
    public String toString() {
        return registryName.toString();
    }
}
