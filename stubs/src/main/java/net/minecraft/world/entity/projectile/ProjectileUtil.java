// Stand-in for Minecraft's ray picking of entities.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import java.util.Optional;
import java.util.function.Predicate;

public class ProjectileUtil {
    /** getEntityHitResult: the nearest entity in the area, but the shooter, that the ray meets within the distance */
    public static EntityHitResult m_37287_(Entity shooter, Vec3 start, Vec3 end, AABB area, Predicate<Entity> filter, double maxDistanceSqr) {
        double nearest = maxDistanceSqr;
        EntityHitResult hit = null;
        for (Entity entity : shooter.m_9236_().entities()) {
            Optional<Vec3> at = entity.m_20191_().m_82371_(start, end);
            if (entity != shooter && entity.m_20191_().m_82381_(area) && filter.test(entity) && at.isPresent()
                    && start.m_82557_(at.get()) < nearest) {
                nearest = start.m_82557_(at.get());
                hit = new EntityHitResult(entity, at.get());
            }
        }
        return hit;
    }
}
