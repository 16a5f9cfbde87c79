// Stand-in for Minecraft's game renderer: its main camera, at the camera entity's eyes and turned as it is, and the
// pick of what the crosshair is on.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import org.joml.Vector3f;

public class GameRenderer {
    private final Minecraft minecraft;

    public GameRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** getMainCamera */
    public Camera m_109153_() {
        Entity entity = minecraft.m_91288_();
        Vec3 look = entity.m_20154_();
        return new Camera(entity.m_20299_(1.0F), new Vector3f((float) look.f_82479_, (float) look.f_82480_, (float) look.f_82481_));
    }

    /** pick: the first block the view meets within reach (4.5), unless a pickable entity is met nearer, within 3 */
    public void m_109087_(float partialTick) {
        Entity entity = minecraft.m_91288_();
        if (entity == null || minecraft.f_91073_ == null) {
            return;
        }
        Camera camera = m_109153_();
        Vec3 eye = camera.m_90583_();
        Vec3 view = new Vec3(camera.m_253058_());
        HitResult block = minecraft.f_91073_.m_45547_(new ClipContext(eye, eye.m_82549_(view.m_82490_(4.5D)), ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, entity));
        double reach = Math.min(3.0D, Math.sqrt(eye.m_82557_(block.m_82450_())));
        Vec3 end = eye.m_82549_(view.m_82490_(reach));
        EntityHitResult hit = ProjectileUtil.m_37287_(entity, eye, end, entity.m_20191_().m_82369_(view.m_82490_(reach)).m_82377_(1.0D, 1.0D, 1.0D),
                target -> !target.m_5833_() && target.m_6087_(), reach * reach);
        minecraft.f_91077_ = hit != null ? hit : block;
    }
}
