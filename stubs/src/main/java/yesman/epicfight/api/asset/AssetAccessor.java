// Stand-in for Epic Fight's handle to a registered asset (an animation, a mesh, an armature).
package yesman.epicfight.api.asset;

import java.util.function.Supplier;

public interface AssetAccessor<O> extends Supplier<O> {
}
