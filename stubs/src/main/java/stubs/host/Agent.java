// Stand-in host: the Java agent that weaves the mods' mixins into classes as they load, as Forge's mod launcher does.
package stubs.host;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Java agent that starts Mixin with the comma-separated configs in its argument and moves the
 * Mixin environment through its init and default phases. It then weaves each newly loaded class
 * that has a loader, skipping the listed package prefixes, and defines the synthetic classes the
 * woven bytes refer to. A class that fails to weave is printed and kept in FAILED, and loading
 * carries on.
 */
public final class Agent {
    private static final String SYNTHETIC = "org/spongepowered/asm/synthetic/";
    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/", "com/google/", "org/junit/", "org/apache/", "org/opentest4j/", "stubs/host/"};

    /** Classes whose weaving failed, with the reason. */
    public static final List<String> FAILED = new ArrayList<>();
    public static final List<String> CONFIGS = new ArrayList<>();

    private static IMixinTransformer transformer;
    private static final Set<String> defined = new HashSet<>();

    private Agent() {
    }

    public static void premain(String args, Instrumentation inst) throws Exception {
        // Opens java.lang (ClassLoader.defineClass for Mixin's synthetic classes) and the constant pool
        // (the event bus reads a listener lambda's event type from it, as Forge's does).
        Module unnamed = Agent.class.getModule();
        inst.redefineModule(Object.class.getModule(), Set.of(), Map.of(),
                Map.of("java.lang", Set.of(unnamed), "jdk.internal.reflect", Set.of(unnamed)), Set.of(), Map.of());

        MixinBootstrap.init();
        if (args != null) {
            for (String config : args.split(",")) {
                if (!config.isBlank()) {
                    Mixins.addConfiguration(config.trim());
                    CONFIGS.add(config.trim());
                }
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        transformer = ((HostMixinService) MixinService.getService()).transformer();
        inst.addTransformer(new Weaver());
    }

    private static final class Weaver implements ClassFileTransformer {
        @Override
        public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
            if (className == null || redefined != null || loader == null) {
                return null;
            }
            for (String prefix : SKIPPED) {
                if (className.startsWith(prefix)) {
                    return null;
                }
            }
            String name = className.replace('/', '.');
            try {
                byte[] woven = transformer.transformClassBytes(name, name, bytes);
                if (woven == bytes) {
                    return null;
                }
                defineSynthetics(loader, woven);
                return woven;
            } catch (Throwable t) {
                String reason = name + ": " + t;
                System.err.println("[host] mixin failed for " + reason);
                synchronized (FAILED) {
                    FAILED.add(reason);
                }
                return null;
            }
        }
    }

    /** Defines the classes Mixin generates (the Args of a @ModifyArgs) that a woven class refers to. */
    private static void defineSynthetics(ClassLoader loader, byte[] woven) throws Exception {
        Set<String> wanted = new HashSet<>();
        new ClassReader(woven).accept(new ClassRemapper(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                return new MethodVisitor(Opcodes.ASM9) { };
            }
        }, new Remapper() {
            @Override
            public String map(String internalName) {
                if (internalName.startsWith(SYNTHETIC)) {
                    wanted.add(internalName.replace('/', '.'));
                }
                return internalName;
            }
        }), 0);
        for (String name : wanted) {
            synchronized (defined) {
                if (!defined.add(name)) {
                    continue;
                }
            }
            byte[] generated = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name);
            Method define = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class);
            define.setAccessible(true);
            define.invoke(loader, name, generated, 0, generated.length);
        }
    }
}
