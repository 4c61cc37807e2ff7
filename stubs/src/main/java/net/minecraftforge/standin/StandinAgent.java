// Stand-in infrastructure: the java agent that starts Mixin and applies the mods' mixin configs as classes load.
package net.minecraftforge.standin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * -javaagent:&lt;stubs jar&gt;[=a.mixins.json,b.mixins.json]. Without an argument the configs come from the
 * MixinConfigs attribute of each manifest on the class path (as Forge does), and from the *.mixins.json
 * files next to META-INF/mods.toml in class folders (a mod run from its build output has no manifest).
 */
public class StandinAgent {
    private static volatile boolean started;
    private static final Set<String> CONFIGS = new LinkedHashSet<>();

    public static void premain(String args, Instrumentation inst) throws Exception {
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        if (args != null && !args.isBlank()) for (String c : args.split(",")) if (!c.isBlank()) CONFIGS.add(c.trim());
        if (CONFIGS.isEmpty()) CONFIGS.addAll(findConfigs(loader));
        MixinBootstrap.init();
        for (String config : CONFIGS) Mixins.addConfiguration(config);
        if (StandinMixinService.phaseConsumer == null) throw new IllegalStateException("Mixin did not wire the stand-in service");
        StandinMixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = (IMixinTransformer) StandinMixinService.transformerFactory.createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader classLoader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (className == null || classLoader == null || redefined != null || skip(className)) return null;
                try {
                    String name = className.replace('/', '.');
                    byte[] out = transformer.transformClassBytes(name, name, bytes);
                    return out == bytes ? null : out;
                } catch (Throwable t) {
                    // The JVM drops exceptions thrown here silently: show them.
                    System.err.println("[standin] Mixin failed to transform " + className + ": " + t);
                    t.printStackTrace();
                    return null;
                }
            }
        });
        started = true;
    }

    private static boolean skip(String name) {
        return name.startsWith("java/") || name.startsWith("jdk/") || name.startsWith("sun/") || name.startsWith("com/sun/")
                || name.startsWith("org/spongepowered/") || name.startsWith("org/objectweb/asm/") || name.startsWith("com/google/")
                || name.startsWith("org/slf4j/") || name.startsWith("org/junit/") || name.startsWith("org/apache/maven/")
                || name.startsWith("net/minecraftforge/standin/");
    }

    /** True when the agent ran (mixins are applied as classes load). */
    public static boolean isStarted() {
        return started;
    }

    public static Set<String> configs() {
        return Set.copyOf(CONFIGS);
    }

    static Set<String> findConfigs(ClassLoader loader) throws IOException {
        Set<String> found = new LinkedHashSet<>();
        Enumeration<URL> manifests = loader.getResources("META-INF/MANIFEST.MF");
        while (manifests.hasMoreElements()) {
            try (InputStream in = manifests.nextElement().openStream()) {
                String value = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (value != null) for (String c : value.split(",")) if (!c.isBlank()) found.add(c.trim());
            }
        }
        Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
        while (tomls.hasMoreElements()) {
            URL url = tomls.nextElement();
            if (!url.getProtocol().equals("file")) continue;
            try {
                Path root = Paths.get(url.toURI()).getParent().getParent();
                try (Stream<Path> files = Files.list(root)) {
                    files.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".mixins.json")).sorted().forEach(found::add);
                }
            } catch (java.net.URISyntaxException e) {
                throw new IOException(e);
            }
        }
        return found;
    }
}
