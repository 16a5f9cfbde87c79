// Stand-in for Avalon's animated weapon: the armature its animations move.
package com.merlin204.avalon.item.animationitem;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.model.Armature;

public interface IAvalonAnimationItem {
    AssetAccessor<? extends Armature> getArmature();
}
