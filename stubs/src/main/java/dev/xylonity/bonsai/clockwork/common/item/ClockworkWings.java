// Stand-in for Clockwork's wings: a chest piece, also worn as a curio.
package dev.xylonity.bonsai.clockwork.common.item;

import dev.xylonity.bonsai.clockwork.common.item.generic.GenericGeckoArmorItem;

public class ClockworkWings extends GenericGeckoArmorItem {
    public ClockworkWings(Properties properties) {
        super(() -> "clockwork:clockwork", Type.CHESTPLATE, properties);
    }
}
