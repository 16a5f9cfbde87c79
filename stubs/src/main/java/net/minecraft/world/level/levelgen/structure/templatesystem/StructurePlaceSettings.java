// Stand-in for Minecraft's structure placement settings. Only the unmirrored, unrotated placement exists here, and
// templates carry no entities, so the settings change nothing.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

public class StructurePlaceSettings {
    /** setMirror */
    public StructurePlaceSettings m_74377_(Mirror mirror) {
        return this;
    }

    /** setRotation */
    public StructurePlaceSettings m_74379_(Rotation rotation) {
        return this;
    }

    /** setIgnoreEntities */
    public StructurePlaceSettings m_74392_(boolean ignoreEntities) {
        return this;
    }

    /** setKnownShape */
    public StructurePlaceSettings m_163782_(boolean knownShape) {
        return this;
    }
}
