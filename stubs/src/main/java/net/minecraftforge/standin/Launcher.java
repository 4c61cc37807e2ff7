// Stand-in infrastructure: the mod loader and game entry (boot once per JVM, integrated server start, data run).
package net.minecraftforge.standin;

import java.net.URI;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import com.google.gson.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.*;

public final class Launcher {
	private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;", SUB = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
	private static final Map<String, Object> MODS = new LinkedHashMap<>();
	private static final Map<ResourceLocation, LootTable> LOOT_TABLES = new LinkedHashMap<>();
	private static boolean booted, started;
	private static RuntimeException failure;
	private static ServerLevel serverLevel;
	private static ServerPlayer serverPlayer;
	private static ClientLevel clientLevel;
	private static LocalPlayer localPlayer;

	public static void main(String[] args) {
		int i = List.of(args).indexOf("--data");
		if (i >= 0) runData(Paths.get(i + 1 < args.length ? args[i + 1] : "run/generated"));
		else {
			startServer();
			System.out.println("[standin] game started: " + MODS.size() + " mod(s) " + MODS.keySet() + ", player " + serverPlayer.getScoreboardName()
					+ " in a " + serverLevel.getClass().getSimpleName() + ", " + LOOT_TABLES.size() + " loot table(s) loaded");
		}
	}

	public static IEventBus modBus() { return FMLJavaModLoadingContext.get().getModEventBus(); }
	public static ServerLevel serverLevel() { return serverLevel; }
	public static ServerPlayer serverPlayer() { return serverPlayer; }
	public static ClientLevel clientLevel() { return clientLevel; }
	public static LocalPlayer localPlayer() { return localPlayer; }
	public static Map<ResourceLocation, LootTable> lootTables() { return Collections.unmodifiableMap(LOOT_TABLES); }

	public static synchronized void boot() {
		if (failure != null) throw failure;
		if (booted) return;
		booted = true;
		try {
			doBoot();
		} catch (Exception e) {
			throw failure = e instanceof RuntimeException r ? r : new RuntimeException("Mod loading failed", e);
		}
	}

	private static void doBoot() throws Exception {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		System.out.println("[standin] Minecraft 1.20.1 / Forge stand-in, dist " + FMLEnvironment.dist
				+ (StandinAgent.started ? ", mixin configs " + StandinAgent.CONFIGS : ", WITHOUT the mixin agent"));
		for (String c : List.of("level.block.Blocks", "level.material.Fluids", "item.Items", "effect.MobEffects", "entity.EntityType"))
			Class.forName("net.minecraft.world." + c, true, cl);
		Class.forName("net.minecraft.sounds.SoundEvents", true, cl);
		IEventBus bus = modBus();
		for (URL toml : Collections.list(cl.getResources("META-INF/mods.toml"))) loadMods(toml, cl);
		for (ForgeRegistry<?> r : ForgeRegistry.all()) {
			Set<ResourceLocation> before = Set.copyOf(r.keys());
			bus.post(new RegisterEvent(r));
			for (ResourceLocation k : r.keys()) if (!before.contains(k)) System.out.println("[registry] " + r.getRegistryKey().m_135782_() + " " + k);
		}
		EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
		bus.post(attributes);
		attributes.added.forEach((type, s) -> System.out.println("[attributes] " + ForgeRegistries.ENTITY_TYPES.getKey(type) + " " + s.getBaseValues()
				.entrySet().stream().map(e -> e.getKey().getDescriptionId() + "=" + e.getValue()).collect(Collectors.joining(", "))));
		SpawnPlacementRegisterEvent spawns = new SpawnPlacementRegisterEvent();
		bus.post(spawns);
		spawns.registered.forEach(s -> System.out.println("[spawn] " + s));
		bus.post(new FMLCommonSetupEvent());
		// Forge posts FMLClientSetupEvent only on the physical client; here it is posted whatever
		// FMLEnvironment.dist says, and no dedicated-server setup event is posted.
		bus.post(new FMLClientSetupEvent());
		Minecraft.m_91087_().standinSetup(bus);
		for (Class<?> t : List.of(Entity.class, LootTable.class, LootPool.class)) {
			String added = Stream.of(t.getInterfaces()).map(Class::getName).filter(n -> !n.startsWith("net.minecraft.")).collect(Collectors.joining(", "));
			System.out.println("[mixin] " + t.getName() + (added.isEmpty() ? ": no mixin applied" : " implements " + added));
		}
		System.out.println("[loader] loaded " + MODS.size() + " mod(s): " + MODS.keySet());
	}

	private static void loadMods(URL toml, ClassLoader cl) throws Exception {
		Set<String> ids = new LinkedHashSet<>();
		try (var in = toml.openStream()) {
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes()));
			while (m.find()) ids.add(m.group(1));
		}
		URI uri = toml.toURI();
		FileSystem jar = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null;
		Path root = jar != null ? jar.getPath("/") : Paths.get(uri).getParent().getParent();
		List<ClassNode> mods = new ArrayList<>(), subs = new ArrayList<>();
		try (jar; Stream<Path> files = Files.walk(root)) {
			for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
				ClassNode n = new ClassNode();
				new ClassReader(Files.readAllBytes(f)).accept(n, ClassReader.SKIP_CODE);
				if (ann(n, MOD) != null) mods.add(n);
				if (ann(n, SUB) != null) subs.add(n);
			}
		}
		System.out.println("[loader] mods.toml " + ids + " at " + root.toUri() + ": " + mods.size() + " @Mod class(es), " + subs.size() + " subscriber(s)");
		for (ClassNode n : mods) {
			String id = (String) value(ann(n, MOD), "value");
			if (!ids.contains(id)) throw new IllegalStateException("@Mod(\"" + id + "\") in " + n.name + " is not in " + toml);
			var ctor = Class.forName(n.name.replace('/', '.'), true, cl).getDeclaredConstructor();
			ctor.setAccessible(true);
			MODS.put(id, ctor.newInstance());
			System.out.println("[loader] constructed mod " + id + " (" + n.name.replace('/', '.') + ")");
			for (ClassNode s : subs) subscribe(s, id, ids.size() == 1, cl);
		}
	}

	@SuppressWarnings("unchecked")
	private static void subscribe(ClassNode n, String id, boolean onlyMod, ClassLoader cl) throws Exception {
		AnnotationNode a = ann(n, SUB);
		String target = (String) value(a, "modid");
		if (target == null || target.isEmpty() ? !onlyMod : !target.equals(id)) return;
		List<String[]> dists = (List<String[]>) value(a, "value");
		if (dists != null && dists.stream().noneMatch(d -> d[1].equals(FMLEnvironment.dist.name()))) return;
		String[] b = (String[]) value(a, "bus");
		boolean mod = b != null && b[1].equals("MOD");
		Class<?> c = Class.forName(n.name.replace('/', '.'), true, cl);
		(mod ? modBus() : MinecraftForge.EVENT_BUS).register(c);
		System.out.println("[loader] subscriber " + c.getName() + " on the " + (mod ? "MOD" : "FORGE") + " bus"
				+ (dists == null ? "" : " " + dists.stream().map(d -> d[1]).toList()));
	}

	private static AnnotationNode ann(ClassNode n, String desc) {
		return n.visibleAnnotations == null ? null : n.visibleAnnotations.stream().filter(a -> a.desc.equals(desc)).findFirst().orElse(null);
	}

	private static Object value(AnnotationNode a, String name) {
		for (int i = 0; a.values != null && i < a.values.size(); i += 2) if (a.values.get(i).equals(name)) return a.values.get(i + 1);
		return null;
	}

	public static synchronized void startServer() {
		boot();
		if (started) return;
		started = true;
		serverLevel = new ServerLevel();
		serverPlayer = new ServerPlayer(serverLevel, "Player");
		serverLevel.m_7967_(serverPlayer);
		clientLevel = new ClientLevel(serverLevel);
		localPlayer = new LocalPlayer(clientLevel, serverPlayer);
		Minecraft.m_91087_().standinJoin(clientLevel, localPlayer);
		System.out.println("[server] started; " + serverPlayer.getScoreboardName() + " joined");
		// These fishing tables are built in code, not read from data packs, and keep only
		// vanilla's item names and weights; vanilla's count, damage and enchantment functions and
		// its conditions are left out.
		ResourceLocation junk = BuiltInLootTables.f_78721_, treasure = BuiltInLootTables.FISHING_TREASURE, fish = BuiltInLootTables.FISHING_FISH;
		load(BuiltInLootTables.f_78720_, table(LootTableReference.m_79776_(junk).m_79707_(10), LootTableReference.m_79776_(treasure).m_79707_(5),
				LootTableReference.m_79776_(fish).m_79707_(85)));
		load(fish, items("cod", 60, "salmon", 25, "tropical_fish", 2, "pufferfish", 13));
		load(junk, items("lily_pad", 17, "leather_boots", 10, "leather", 10, "bone", 10, "potion", 10, "string", 5, "fishing_rod", 2, "bowl", 10,
				"stick", 5, "ink_sac", 1, "tripwire_hook", 10, "rotten_flesh", 10, "bamboo", 10));
		load(treasure, items("name_tag", 1, "saddle", 1, "bow", 1, "fishing_rod", 1, "enchanted_book", 1, "nautilus_shell", 1));
	}

	private static void load(ResourceLocation id, LootTable table) {
		JsonObject old = table.standinJson();
		// Forge goes on with the event's table, or an empty one if the event is canceled; here the
		// result of post is ignored and the table passed in is stored, so only changes made to
		// that object count.
		MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(id, table));
		LOOT_TABLES.put(id, table);
		JsonObject now = table.standinJson();
		if (old.equals(now)) return;
		List<String> changes = new ArrayList<>();
		JsonArray was = old.getAsJsonArray("pools"), is = now.getAsJsonArray("pools");
		for (int i = 0; i < is.size(); i++) {
			List<JsonElement> before = new ArrayList<>();
			if (i < was.size()) was.get(i).getAsJsonObject().getAsJsonArray("entries").forEach(before::add);
			for (JsonElement e : is.get(i).getAsJsonObject().getAsJsonArray("entries")) {
				if (before.remove(e)) continue;
				JsonObject o = e.getAsJsonObject();
				changes.add("pool " + i + " +" + o.get("name").getAsString() + " (weight " + (o.has("weight") ? o.get("weight").getAsInt() : 1) + ")");
			}
			for (JsonElement e : before) changes.add("pool " + i + " -" + e);
		}
		System.out.println("[loot] changed " + id + ": " + (changes.isEmpty() ? "replaced" : String.join(", ", changes)));
	}

	private static LootTable table(LootPoolEntryContainer.Builder<?>... entries) {
		LootPool.Builder pool = LootPool.m_79043_();
		for (var e : entries) pool.m_79076_(e);
		return LootTable.m_79147_().setParamSet(LootContextParamSets.FISHING).m_79161_(pool).m_79167_();
	}

	private static LootTable items(Object... namesAndWeights) {
		LootPoolEntryContainer.Builder<?>[] entries = new LootPoolEntryContainer.Builder<?>[namesAndWeights.length / 2];
		for (int i = 0; i < entries.length; i++) {
			ResourceLocation id = new ResourceLocation((String) namesAndWeights[2 * i]);
			Item item = ForgeRegistries.ITEMS.getValue(id);
			// Items not yet in the registry, which vanilla would already hold, are registered here
			// as plain Items with default properties.
			if (item == null) ForgeRegistries.ITEMS.register(id, item = new Item(new Item.Properties()));
			entries[i] = LootItem.m_79579_(item).m_79707_((Integer) namesAndWeights[2 * i + 1]);
		}
		return table(entries);
	}

	public static synchronized List<Path> runData(Path output) {
		boot();
		DataGenerator generator = new DataGenerator(output);
		// An empty anonymous provider stands in for the lookup of the game's registries that Forge
		// passes to GatherDataEvent.
		modBus().post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() {}), new ExistingFileHelper()));
		List<Path> written = generator.run();
		System.out.println("[data] " + written.size() + " file(s) written under " + output);
		return written;
	}
}
