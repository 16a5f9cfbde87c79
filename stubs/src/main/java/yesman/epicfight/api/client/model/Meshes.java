// Stand-in for Epic Fight's meshes: accessors loaded when first asked for. No vertices are read here: a loaded
// mesh is one visible part, named by its location, with no render properties.
package yesman.epicfight.api.client.model;

import net.minecraft.resources.ResourceLocation;
import yesman.epicfight.api.asset.AssetAccessor;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class Meshes {
    private static final Map<ResourceLocation, MeshAccessor<?>> ACCESSORS = new HashMap<>();
    public static final MeshAccessor<SkinnedMesh> BIPED = MeshAccessor.create("epicfight", "entity/biped", loader -> loader.loadSkinnedMesh(SkinnedMesh::new));

    /** The mesh file of an id: namespace:animmodels/path.json */
    public static ResourceLocation wrapLocation(ResourceLocation location) {
        return new ResourceLocation(location.getNamespace(), "animmodels/" + location.getPath() + ".json");
    }

    @SuppressWarnings("unchecked")
    public static <M extends Mesh> AssetAccessor<M> getOrCreate(ResourceLocation id, Function<Loader, M> load) {
        return (AssetAccessor<M>) ACCESSORS.computeIfAbsent(id, key -> new MeshAccessor<>(key, load));
    }

    public static final class MeshAccessor<M extends Mesh> implements AssetAccessor<M> {
        private final ResourceLocation id;
        private final Function<Loader, M> load;
        private M mesh;

        private MeshAccessor(ResourceLocation id, Function<Loader, M> load) {
            this.id = id;
            this.load = load;
        }

        public static <M extends Mesh> MeshAccessor<M> create(String namespace, String path, Function<Loader, M> load) {
            return new MeshAccessor<>(new ResourceLocation(namespace, path), load);
        }

        @Override
        public M get() {
            if (mesh == null) {
                mesh = load.apply(new Loader(id));
            }
            return mesh;
        }
    }

    public record Loader(ResourceLocation location) {
        public <M extends Mesh> M loadSkinnedMesh(MeshContructor<M> constructor) {
            M mesh = constructor.invoke(Map.of(), Map.of(location.getPath(), new Mesh.Part()), null, null);
            mesh.location = location;
            return mesh;
        }
    }

    @FunctionalInterface
    public interface MeshContructor<M extends Mesh> {
        M invoke(Map<String, float[]> arrays, Map<String, Mesh.Part> parts, M parent, Mesh.RenderProperties properties);
    }
}
