// Stand-in for Epic Fight's pose: the local transforms an animation gives to joints at one moment.
package yesman.epicfight.api.animation;

import yesman.epicfight.api.utils.math.OpenMatrix4f;

import java.util.HashMap;
import java.util.Map;

public class Pose {
    public final Map<String, OpenMatrix4f> jointTransformData = new HashMap<>();
}
