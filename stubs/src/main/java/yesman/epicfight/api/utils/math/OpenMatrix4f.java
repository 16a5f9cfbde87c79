// Stand-in for Epic Fight's 4x4 matrix: fields named column then row (m30 is the x translation), maths by JOML.
package yesman.epicfight.api.utils.math;

import org.joml.Matrix4f;

public class OpenMatrix4f {
    public float m00 = 1, m01, m02, m03, m10, m11 = 1, m12, m13, m20, m21, m22 = 1, m23, m30, m31, m32, m33 = 1;

    public OpenMatrix4f() {
    }

    public OpenMatrix4f(OpenMatrix4f src) {
        load(src);
    }

    public OpenMatrix4f load(OpenMatrix4f src) {
        return set(src.toMojangMatrix());
    }

    public Matrix4f toMojangMatrix() {
        return new Matrix4f(m00, m01, m02, m03, m10, m11, m12, m13, m20, m21, m22, m23, m30, m31, m32, m33);
    }

    private OpenMatrix4f set(Matrix4f m) {
        m00 = m.m00(); m01 = m.m01(); m02 = m.m02(); m03 = m.m03();
        m10 = m.m10(); m11 = m.m11(); m12 = m.m12(); m13 = m.m13();
        m20 = m.m20(); m21 = m.m21(); m22 = m.m22(); m23 = m.m23();
        m30 = m.m30(); m31 = m.m31(); m32 = m.m32(); m33 = m.m33();
        return this;
    }

    /** this = this x translation */
    public OpenMatrix4f translate(float x, float y, float z) {
        return set(toMojangMatrix().translate(x, y, z));
    }

    /** this = this x rotation about the axis */
    public OpenMatrix4f rotateDeg(float degrees, Vec3f axis) {
        return set(toMojangMatrix().rotate((float) Math.toRadians(degrees), axis.x, axis.y, axis.z));
    }

    /** this = front x this */
    public OpenMatrix4f mulFront(OpenMatrix4f front) {
        return set(front.toMojangMatrix().mul(toMojangMatrix()));
    }

    public static OpenMatrix4f mul(OpenMatrix4f left, OpenMatrix4f right, OpenMatrix4f dest) {
        return (dest == null ? new OpenMatrix4f() : dest).set(left.toMojangMatrix().mul(right.toMojangMatrix()));
    }

    public static OpenMatrix4f mulMatrices(OpenMatrix4f... matrices) {
        OpenMatrix4f result = new OpenMatrix4f();
        for (OpenMatrix4f matrix : matrices) {
            mul(result, matrix, result);
        }
        return result;
    }

    /** The inverse, or null when the matrix has none. */
    public static OpenMatrix4f invert(OpenMatrix4f src, OpenMatrix4f dest) {
        Matrix4f m = src.toMojangMatrix();
        return m.determinant() == 0.0F ? null : (dest == null ? new OpenMatrix4f() : dest).set(m.invert());
    }

    public static OpenMatrix4f importFromMojangMatrix(Matrix4f matrix) {
        return new OpenMatrix4f().set(matrix);
    }

    public static OpenMatrix4f[] allocateMatrixArray(int size) {
        OpenMatrix4f[] matrices = new OpenMatrix4f[size];
        for (int i = 0; i < size; i++) {
            matrices[i] = new OpenMatrix4f();
        }
        return matrices;
    }
}
