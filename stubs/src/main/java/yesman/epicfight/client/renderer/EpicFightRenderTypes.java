// Stand-in for Epic Fight's render types.
package yesman.epicfight.client.renderer;

import net.minecraft.client.renderer.RenderType;

public class EpicFightRenderTypes {
    /** The render type drawn in triangles, as meshes are. */
    public static RenderType getTriangulated(RenderType renderType) {
        return new RenderType("triangulated_" + renderType, null);
    }
}
