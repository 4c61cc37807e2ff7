// Stand-in infrastructure: the java agent that starts Mixin and applies the mods' mixin configs as classes load.
package net.minecraftforge.standin;

import java.lang.instrument.*;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.jar.Manifest;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Unlike Forge, which applies mixins inside its own transforming class loader, this agent
 * transforms classes through java.lang.instrument.
 */
public class StandinAgent {
	static boolean started;
	static final Set<String> CONFIGS = new LinkedHashSet<>();

	public static void premain(String args, Instrumentation inst) throws Exception {
		if (args != null) add(args);
		// Else as Forge does: the MixinConfigs attribute of each manifest on the class path.
		if (CONFIGS.isEmpty()) for (URL u : Collections.list(ClassLoader.getSystemResources("META-INF/MANIFEST.MF")))
			try (var in = u.openStream()) {
				add(new Manifest(in).getMainAttributes().getValue("MixinConfigs"));
			}
		MixinBootstrap.init();
		CONFIGS.forEach(Mixins::addConfiguration);
		StandinMixinService.phases.accept(MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = (IMixinTransformer) StandinMixinService.factory.createTransformer();
		inst.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (name == null || loader == null || redefined != null || name.matches("(java|jdk|sun|com/sun|org/spongepowered|org/objectweb|com/google|org/slf4j|org/junit|org/apache|net/minecraftforge/standin)/.*")) return null;
				try {
					byte[] out = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
					return out == bytes ? null : out;
				} catch (Throwable t) {
					System.err.println("[standin] Mixin failed to transform " + name + ": " + t);
					t.printStackTrace();
					return null;
				}
			}
		});
		started = true;
	}

	private static void add(String list) {
		if (list != null) for (String c : list.split(",")) if (!c.isBlank()) CONFIGS.add(c.trim());
	}
}
