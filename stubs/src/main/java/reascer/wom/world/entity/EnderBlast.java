// Stand-in for Weapons of Minecraft's ender blast projectile.
package reascer.wom.world.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class EnderBlast extends Projectile {
    public EnderBlast(EntityType<? extends EnderBlast> type, Level level) {
        super(type, level);
    }
}
