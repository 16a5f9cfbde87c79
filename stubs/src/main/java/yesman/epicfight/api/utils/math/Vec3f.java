// Stand-in for Epic Fight's float vector: the axes.
package yesman.epicfight.api.utils.math;

public class Vec3f {
    public static final Vec3f X_AXIS = new Vec3f(1, 0, 0);
    public static final Vec3f Y_AXIS = new Vec3f(0, 1, 0);
    public static final Vec3f Z_AXIS = new Vec3f(0, 0, 1);

    /**
     * Fields are final here; Epic Fight's vector is mutable.
     */
    public final float x;
    public final float y;
    public final float z;

    public Vec3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
