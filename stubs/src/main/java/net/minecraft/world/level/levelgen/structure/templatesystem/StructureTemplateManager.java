// Stand-in for Minecraft's structure template manager: templates read from data/<namespace>/structures/<path>.nbt on
// the class path (gzipped NBT: a palette of block names and the blocks with their positions and palette index).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.zip.GZIPInputStream;

public class StructureTemplateManager {
    private final Map<ResourceLocation, Optional<StructureTemplate>> templates = new HashMap<>();

    /** getOrCreate: an empty template when there is no file */
    public StructureTemplate m_230359_(ResourceLocation id) {
        // Unlike Minecraft, the empty template is not cached, so each call makes a new one and get
        // still finds nothing.
        return m_230407_(id).orElseGet(StructureTemplate::new);
    }

    /** get */
    public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
        return templates.computeIfAbsent(id, StructureTemplateManager::load);
    }

    @SuppressWarnings("unchecked")
    private static Optional<StructureTemplate> load(ResourceLocation id) {
        String path = "data/" + id.m_135827_() + "/structures/" + id.m_135815_() + ".nbt";
        // Only the system class path is searched; Minecraft reads structures from the world's
        // generated folder and its data pack resources.
        try (InputStream file = ClassLoader.getSystemResourceAsStream(path)) {
            if (file == null) {
                return Optional.empty();
            }
            DataInputStream in = new DataInputStream(new GZIPInputStream(file));
            in.readByte();
            in.readUTF();
            Map<String, Object> root = (Map<String, Object>) read(in, 10);
            List<Block> palette = new ArrayList<>();
            for (Object state : (List<Object>) root.get("palette")) {
                // Only each palette entry's Name is used; Minecraft also applies its Properties to
                // the state.
                Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation((String) ((Map<String, Object>) state).get("Name")));
                palette.add(block == null ? Blocks.f_50016_ : block);
            }
            StructureTemplate template = new StructureTemplate();
            for (Object entry : (List<Object>) root.get("blocks")) {
                Map<String, Object> info = (Map<String, Object>) entry;
                List<Integer> pos = (List<Integer>) info.get("pos");
                template.blocks.put(new BlockPos(pos.get(0), pos.get(1), pos.get(2)),
                        palette.get((Integer) info.get("state")).m_49966_());
            }
            return Optional.of(template);
        } catch (IOException e) {
            // A read error throws here; Minecraft logs it and treats the template as absent.
            throw new UncheckedIOException(path, e);
        }
    }

    /** One NBT payload of the given tag type, as plain Java values: compounds as maps, lists as lists. */
    private static Object read(DataInput in, int type) throws IOException {
        switch (type) {
            case 1: return in.readByte();
            case 2: return in.readShort();
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 5: return in.readFloat();
            case 6: return in.readDouble();
            case 8: return in.readUTF();
            case 9:
                int elementType = in.readByte();
                List<Object> list = new ArrayList<>();
                for (int i = in.readInt(); i > 0; i--) {
                    list.add(read(in, elementType));
                }
                return list;
            case 10:
                Map<String, Object> compound = new LinkedHashMap<>();
                for (int tag; (tag = in.readByte()) != 0; ) {
                    compound.put(in.readUTF(), read(in, tag));
                }
                return compound;
            case 7, 11, 12:
                int size = in.readInt() * (type == 7 ? 1 : type == 11 ? 4 : 8);
                byte[] bytes = new byte[size];
                in.readFully(bytes);
                return bytes;
            default: throw new IOException("Unknown NBT tag type " + type);
        }
    }
}
