// Stand-in for Epic Fight's mesh bound to an armature.
package yesman.epicfight.api.client.model;

import java.util.Map;

public class SkinnedMesh extends Mesh {
    public SkinnedMesh(Map<String, float[]> arrays, Map<String, Part> parts, SkinnedMesh parent, RenderProperties properties) {
        super(parts, properties);
    }
}
