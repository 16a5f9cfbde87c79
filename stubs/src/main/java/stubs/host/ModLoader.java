// Stand-in host: what Forge's mod loader does. Finds the mods of every META-INF/mods.toml on the class path (and the
// dimensions their data declares), constructs their @Mod classes, registers their @Mod.EventBusSubscriber classes and
// posts the loading events in Forge's order: the registries', the attributes', then (with the CLIENT
// configs loaded) the setups; then the game's first resource reload (particle providers, renderers with their
// layers), and Epic Fight's.
package stubs.host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import org.spongepowered.asm.mixin.Mixins;
import org.tomlj.Toml;
import org.tomlj.TomlArray;
import org.tomlj.TomlParseResult;
import yesman.epicfight.api.forgeevent.SkillBuildEvent;
import yesman.epicfight.client.ClientEngine;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * Unlike Forge, which loads mods in separate stages and hands its setup events to mods in
 * parallel, everything here runs in one pass on the calling thread. Only class-level annotations
 * go into the scan data, while Forge also records those on fields and methods.
 */
public final class ModLoader {
    /**
     * Fixed to the client side, whereas Forge takes the side from how the game was launched; it
     * decides which subscribers are registered.
     */
    public static final Dist DIST = Dist.CLIENT;
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";

    /** Each loaded mod's event bus, by mod id. */
    public static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
    /** The mods' class annotations, as Forge's scan data: each annotation's descriptor to the classes that carry it. */
    public static final Map<String, List<String>> ANNOTATED = new LinkedHashMap<>();
    /** The dimensions the mods' data declares, as resource paths: data/<namespace>/dimension/<name>.json. */
    public static final List<String> DIMENSIONS = new ArrayList<>();
    private static final String DIMENSION = "data/[^/]+/dimension/[^/]+\\.json";
    /** Each constructed mod's instance, by mod id. */
    public static final Map<String, Object> MODS = new LinkedHashMap<>();

    private record Subscriber(String className, String modId, boolean modBus, List<String> dists) {
    }

    /** The game's own content, registered before any mod as the game's bootstrap does. */
    private static final String[] VANILLA = {"net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items",
            "net.minecraft.world.effect.MobEffects", "net.minecraft.world.entity.EntityType"};

    private ModLoader() {
    }

    static void load() throws Exception {
        for (String vanilla : VANILLA) {
            Class.forName(vanilla);
        }
        Map<String, String> modClasses = new LinkedHashMap<>();
        List<Subscriber> subscribers = new ArrayList<>();
        List<String> modIds = new ArrayList<>();
        for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
            List<String> ids = new ArrayList<>();
            try (InputStream in = url.openStream()) {
                TomlParseResult toml = Toml.parse(in);
                TomlArray mods = toml.getArray("mods");
                for (int i = 0; mods != null && i < mods.size(); i++) {
                    ids.add(mods.getTable(i).getString("modId"));
                }
            }
            ids.forEach(ModList.get()::add);
            modIds.addAll(ids);
            scan(url, ids, modClasses, subscribers);
        }
        // Mods are constructed in the order their mods.toml files and entries appear on the class
        // path, not sorted by their declared dependencies as Forge does, and each @Mod class needs
        // a no-argument constructor.
        for (String modId : modIds) {
            String className = modClasses.get(modId);
            if (className == null) {
                continue;
            }
            IEventBus bus = new EventBus("MOD:" + modId);
            MOD_BUSES.put(modId, bus);
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(bus));
            ModLoadingContext.set(new ModLoadingContext(modId));
            try {
                MODS.put(modId, Class.forName(className).getDeclaredConstructor().newInstance());
            } finally {
                FMLJavaModLoadingContext.set(null);
                ModLoadingContext.set(null);
            }
            for (Subscriber subscriber : subscribers) {
                if (subscriber.modId.equals(modId) && subscriber.dists.contains(DIST.name())) {
                    (subscriber.modBus ? bus : MinecraftForge.EVENT_BUS).register(Class.forName(subscriber.className));
                }
            }
            System.out.println("[host] loaded mod " + modId + " (" + className + ")");
        }
        for (ForgeRegistry<?> registry : ForgeRegistries.ORDER) {
            postToMods(new RegisterEvent(registry));
            System.out.println("[host] registry " + registry + ": " + registry.getKeys().size() + " entries");
        }
        postToMods(new SkillBuildEvent()); // Epic Fight builds the skills once the registries are filled
        postToMods(new EntityAttributeCreationEvent());
        postToMods(new EntityAttributeModificationEvent());
        for (ModConfig config : ModConfig.CONFIGS) {
            if (config.type() != ModConfig.Type.SERVER) {
                config.spec().load(Host.runDir().resolve("config").resolve(config.fileName()));
            }
        }
        postToMods(new RegisterKeyMappingsEvent(Minecraft.m_91087_().f_91066_));
        postToMods(new FMLCommonSetupEvent());
        postToMods(new FMLClientSetupEvent());
        Minecraft.m_91087_().reloadResources();
        ClientEngine.getInstance().renderEngine.reload();
    }

    /** Posts a loading event on every mod's bus, then runs the work the listeners queued. */
    public static void postToMods(Event event) {
        // The buses are posted one after another on this thread in load order, whereas Forge hands
        // parallel dispatch events such as the setup events to each mod concurrently and runs
        // their queued work on the main thread afterwards.
        MOD_BUSES.values().forEach(bus -> bus.post(event));
        if (event instanceof ParallelDispatchEvent parallel) {
            parallel.runWork();
        }
    }

    /**
     * Loads the targets of every mixin the configs list, so that each mixin applies now, and reports the mixins
     * applied; a mixin that failed fails the load.
     */
    static void applyMixins() throws IOException {
        for (String configName : Agent.CONFIGS) {
            JsonObject config;
            try (InputStream in = ClassLoader.getSystemResourceAsStream(configName)) {
                config = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            String pkg = config.get("package").getAsString();
            for (String list : new String[] {"mixins", "client"}) {
                if (!config.has(list)) {
                    continue;
                }
                for (JsonElement mixin : config.getAsJsonArray(list)) {
                    String mixinName = pkg + "." + mixin.getAsString();
                    List<String> targets = mixinTargets(mixinName);
                    for (String target : targets) {
                        try {
                            Class.forName(target, false, ClassLoader.getSystemClassLoader());
                        } catch (ClassNotFoundException | LinkageError absent) {
                            // A @Pseudo target of a mod that is not here.
                        }
                    }
                    if (Mixins.getMixinsForClass(mixinName).isEmpty()) {
                        System.out.println("[host] mixin not applied: " + mixinName);
                    } else {
                        System.out.println("[host] mixin applied: " + mixinName + " -> " + String.join(", ", targets));
                    }
                }
            }
        }
        if (!Agent.FAILED.isEmpty()) {
            throw new IllegalStateException("Mixins failed to apply: " + Agent.FAILED);
        }
    }

    /** The classes a mixin's @Mixin annotation names. */
    private static List<String> mixinTargets(String mixinName) throws IOException {
        List<String> targets = new ArrayList<>();
        try (InputStream in = ClassLoader.getSystemResourceAsStream(mixinName.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    if (!"Lorg/spongepowered/asm/mixin/Mixin;".equals(descriptor)) {
                        return null;
                    }
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitArray(String name) {
                            return new AnnotationVisitor(Opcodes.ASM9) {
                                @Override
                                public void visit(String n, Object value) {
                                    if (value instanceof Type type) {
                                        targets.add(type.getClassName());
                                    } else if ("targets".equals(name)) {
                                        targets.add(((String) value).replace('/', '.'));
                                    }
                                }
                            };
                        }
                    };
                }
            }, ClassReader.SKIP_CODE);
        }
        return targets;
    }

    private static void scan(URL toml, List<String> ids, Map<String, String> modClasses, List<Subscriber> subscribers) throws IOException {
        List<byte[]> classes = new ArrayList<>();
        if ("jar".equals(toml.getProtocol())) {
            try (JarFile jar = new JarFile(((JarURLConnection) toml.openConnection()).getJarFileURL().getPath())) {
                for (var entry : Collections.list(jar.entries())) {
                    if (entry.getName().matches(DIMENSION)) {
                        DIMENSIONS.add(entry.getName());
                    }
                    if (entry.getName().endsWith(".class")) {
                        try (InputStream in = jar.getInputStream(entry)) {
                            classes.add(in.readAllBytes());
                        }
                    }
                }
            }
        } else {
            Path root;
            try {
                root = Paths.get(toml.toURI()).getParent().getParent();
            } catch (java.net.URISyntaxException e) {
                throw new IOException(e);
            }
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    String name = root.relativize(file).toString().replace('\\', '/');
                    if (name.matches(DIMENSION)) {
                        DIMENSIONS.add(name);
                    } else if (name.endsWith(".class")) {
                        classes.add(Files.readAllBytes(file));
                    }
                }
            }
        }
        Map<String, String> found = new LinkedHashMap<>();
        List<String[]> subscriberAnnotations = new ArrayList<>();
        for (byte[] bytes : classes) {
            ClassReader reader = new ClassReader(bytes);
            String className = reader.getClassName().replace('/', '.');
            reader.accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    ANNOTATED.computeIfAbsent(descriptor, d -> new ArrayList<>()).add(className);
                    if (MOD.equals(descriptor)) {
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visit(String name, Object value) {
                                found.put(className, (String) value);
                            }
                        };
                    }
                    if (SUBSCRIBER.equals(descriptor)) {
                        String[] values = {className, "", "FORGE", "CLIENT,DEDICATED_SERVER"};
                        subscriberAnnotations.add(values);
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visit(String name, Object value) {
                                values[1] = (String) value;
                            }

                            @Override
                            public void visitEnum(String name, String desc, String value) {
                                values[2] = value;
                            }

                            @Override
                            public AnnotationVisitor visitArray(String name) {
                                values[3] = "";
                                return new AnnotationVisitor(Opcodes.ASM9) {
                                    @Override
                                    public void visitEnum(String n, String desc, String value) {
                                        values[3] += value + ",";
                                    }
                                };
                            }
                        };
                    }
                    return null;
                }
            }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        }
        found.forEach((className, modId) -> {
            if (ids.contains(modId)) {
                modClasses.put(modId, className);
            }
        });
        for (String[] values : subscriberAnnotations) {
            String modId = values[1].isEmpty() ? owningMod(values[0], found, ids) : values[1];
            subscribers.add(new Subscriber(values[0], modId, "MOD".equals(values[2]), List.of(values[3].split(","))));
        }
    }

    /** A subscriber that names no mod belongs to the mod whose @Mod class shares the longest package with it. */
    private static String owningMod(String className, Map<String, String> modClasses, List<String> ids) {
        String best = ids.isEmpty() ? "" : ids.get(0);
        int bestLength = -1;
        for (Map.Entry<String, String> mod : modClasses.entrySet()) {
            String pkg = mod.getKey().substring(0, mod.getKey().lastIndexOf('.') + 1);
            if (className.startsWith(pkg) && pkg.length() > bestLength) {
                best = mod.getValue();
                bestLength = pkg.length();
            }
        }
        return best;
    }
}
