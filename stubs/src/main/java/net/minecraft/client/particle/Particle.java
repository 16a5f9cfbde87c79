// Stand-in for Minecraft's client particle: place, motion, age and colour. Particles without sprites draw nothing.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    /** xo, yo, zo, x, y, z, xd, yd, zd */
    protected double f_107209_, f_107210_, f_107211_, f_107212_, f_107213_, f_107214_, f_107215_, f_107216_, f_107217_;
    /** removed */
    protected boolean f_107220_;
    /** age, lifetime */
    protected int f_107224_, f_107225_ = 20;
    /** rCol, gCol, bCol */
    protected float f_107227_ = 1.0F, f_107228_ = 1.0F, f_107229_ = 1.0F;
    /** alpha */
    protected float f_107230_ = 1.0F;
    /** roll, oRoll */
    protected float f_107231_, f_107204_;

    protected Particle(ClientLevel level, double x, double y, double z) {
        f_107209_ = f_107212_ = x;
        f_107210_ = f_107213_ = y;
        f_107211_ = f_107214_ = z;
    }

    protected Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this(level, x, y, z);
        f_107215_ = xSpeed;
        f_107216_ = ySpeed;
        f_107217_ = zSpeed;
    }

    /** tick: gone at the end of its lifetime, else moved by its speed */
    public void m_5989_() {
        f_107209_ = f_107212_;
        f_107210_ = f_107213_;
        f_107211_ = f_107214_;
        if (f_107224_++ >= f_107225_) {
            m_107274_();
        } else {
            f_107212_ += f_107215_;
            f_107213_ += f_107216_;
            f_107214_ += f_107217_;
        }
    }

    /** remove */
    public void m_107274_() {
        f_107220_ = true;
    }

    /** isAlive */
    public boolean m_107276_() {
        return !f_107220_;
    }

    /** the batch it is drawn in */
    public abstract ParticleRenderType getRenderType();

    /** getLightColor: full sky light and no block light, as the stand-in level has no light engine */
    protected int getLightColor(float partialTick) {
        return 15728640;
    }

    /** render */
    public void m_5744_(VertexConsumer consumer, Camera camera, float partialTicks) {
    }
}
