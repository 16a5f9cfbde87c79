// Stand-in host: what the render stand-ins drew in the current frame, with the stage and the matrix, and the sounds
// the client played and the particles it added, with their places.
package stubs.host;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import java.util.ArrayList;
import java.util.List;

public final class Recorder {
    public record Draw(String stage, String what, Matrix4f pose) {
        @Override
        public String toString() {
            Vector3f at = pose.getTranslation(new Vector3f());
            return stage + " " + what + " at (" + at.x + ", " + at.y + ", " + at.z + ")";
        }
    }

    public record Effect(String what, double x, double y, double z) {
    }

    private static final List<Draw> FRAME = new ArrayList<>();
    private static final List<Effect> EFFECTS = new ArrayList<>();
    private static String stage = "";

    private Recorder() {
    }

    public static synchronized void draw(String what, Matrix4f pose) {
        FRAME.add(new Draw(stage, what, new Matrix4f(pose)));
    }

    /** What the current (or last) frame drew. */
    public static synchronized List<Draw> frame() {
        return List.copyOf(FRAME);
    }

    /** Records a sound the client played ("sound <id>") or a particle it added ("particle <type>"). */
    public static synchronized void effect(String what, double x, double y, double z) {
        EFFECTS.add(new Effect(what, x, y, z));
    }

    /** The sounds and particles since the last call, oldest first. */
    public static synchronized List<Effect> takeEffects() {
        List<Effect> effects = List.copyOf(EFFECTS);
        EFFECTS.clear();
        return effects;
    }

    static synchronized void begin() {
        FRAME.clear();
        stage = "";
    }

    static synchronized void stage(String name) {
        stage = name;
    }
}
