// Stand-in infrastructure: the mod loader and game entry (boot once per JVM, integrated server start, data run).
package net.minecraftforge.standin;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootTableReference;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * boot(): finds META-INF/mods.toml on the class path, scans that root's classes for @Mod and
 * @Mod.EventBusSubscriber, constructs the mods, registers the subscribers and fires the mod-bus events in
 * Forge's order. startServer(): an integrated server with one player and its client, then the vanilla loot
 * tables the mods may edit (LootTableLoadEvent each). runData(dir): GatherDataEvent, then the providers.
 */
public final class Launcher {
    private static final String MOD_DESC = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER_DESC = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static final Map<String, Object> MODS = new LinkedHashMap<>();
    private static final Map<ResourceLocation, LootTable> LOOT_TABLES = new LinkedHashMap<>();
    private static boolean booted;
    private static RuntimeException bootFailure;
    private static boolean serverStarted;
    private static ServerLevel serverLevel;
    private static ServerPlayer serverPlayer;
    private static ClientLevel clientLevel;
    private static LocalPlayer localPlayer;

    private Launcher() {
    }

    public static void main(String[] args) {
        int data = List.of(args).indexOf("--data");
        if (data >= 0) {
            Path out = Paths.get(data + 1 < args.length ? args[data + 1] : "run/generated");
            runData(out);
        } else {
            startServer();
            System.out.println("[standin] game started: " + MODS.size() + " mod(s) " + MODS.keySet() + ", player " + serverPlayer.getScoreboardName()
                    + " in a " + serverLevel.getClass().getSimpleName() + ", " + LOOT_TABLES.size() + " loot table(s) loaded");
        }
    }

    // ---- accessors ----

    public static IEventBus modBus() {
        return FMLJavaModLoadingContext.get().getModEventBus();
    }

    /** Mod id to mod instance, in load order. */
    public static Map<String, Object> mods() {
        return Collections.unmodifiableMap(MODS);
    }

    public static ServerLevel serverLevel() {
        return serverLevel;
    }

    public static ServerPlayer serverPlayer() {
        return serverPlayer;
    }

    public static ClientLevel clientLevel() {
        return clientLevel;
    }

    public static LocalPlayer localPlayer() {
        return localPlayer;
    }

    /** The loot tables loaded by startServer() (after LootTableLoadEvent), by id. */
    public static Map<ResourceLocation, LootTable> lootTables() {
        return Collections.unmodifiableMap(LOOT_TABLES);
    }

    // ---- boot ----

    /** Loads the mods once per JVM; later calls return at once (or rethrow the first failure). */
    public static synchronized void boot() {
        if (bootFailure != null) throw bootFailure;
        if (booted) return;
        booted = true;
        try {
            doBoot();
        } catch (Throwable t) {
            bootFailure = t instanceof RuntimeException re ? re : new RuntimeException("Mod loading failed", t);
            throw bootFailure;
        }
    }

    private static void doBoot() throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = ClassLoader.getSystemClassLoader();
        System.out.println("[standin] Minecraft 1.20.1 / Forge stand-in, dist " + FMLEnvironment.dist
                + (StandinAgent.isStarted() ? ", mixin configs " + StandinAgent.configs() : ", WITHOUT the mixin agent (-javaagent:<stubs jar>)"));
        // Vanilla content registers itself in its static init (Bootstrap).
        for (String vanilla : List.of("net.minecraft.world.level.block.Blocks", "net.minecraft.world.level.material.Fluids", "net.minecraft.sounds.SoundEvents",
                "net.minecraft.world.item.Items", "net.minecraft.world.effect.MobEffects", "net.minecraft.world.entity.EntityType")) {
            try {
                Class.forName(vanilla, true, loader);
            } catch (ClassNotFoundException ignored) {
            }
        }
        IEventBus modBus = modBus();
        Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
        List<URL> found = Collections.list(tomls);
        if (found.isEmpty()) System.out.println("[loader] no META-INF/mods.toml on the class path: no mods");
        for (URL toml : found) loadModRoot(toml, loader);

        for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
            Set<ResourceLocation> before = registry.getKeys();
            modBus.post(new RegisterEvent(registry.getRegistryKey(), registry));
            for (ResourceLocation key : registry.getKeys())
                if (!before.contains(key)) System.out.println("[registry] " + registry.getRegistryName() + " " + key);
        }

        EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
        modBus.post(attributes);
        attributes.getPut().forEach((type, supplier) -> System.out.println("[attributes] " + ForgeRegistries.ENTITY_TYPES.getKey(type) + " "
                + supplier.getBaseValues().entrySet().stream().map(e -> e.getKey().getDescriptionId() + "=" + e.getValue()).collect(Collectors.joining(", "))));

        SpawnPlacementRegisterEvent placements = new SpawnPlacementRegisterEvent();
        modBus.post(placements);
        placements.getRegistrations().forEach(r -> System.out.println("[spawn] " + ForgeRegistries.ENTITY_TYPES.getKey(r.type()) + " " + r.placement()
                + " " + r.heightmap() + " " + r.operation()));

        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        Minecraft.m_91087_().standinSetup(modBus);

        for (Class<?> target : List.of(Entity.class, LootTable.class, LootPool.class)) {
            List<String> added = new ArrayList<>();
            for (Class<?> i : target.getInterfaces()) if (!i.getName().startsWith("net.minecraft.")) added.add(i.getName());
            System.out.println("[mixin] " + target.getName() + (added.isEmpty() ? ": no mixin applied" : " implements " + String.join(", ", added)));
        }
        System.out.println("[loader] loaded " + MODS.size() + " mod(s): " + MODS.keySet());
    }

    private static void loadModRoot(URL toml, ClassLoader loader) throws Exception {
        Set<String> modIds = new LinkedHashSet<>();
        try (InputStream in = toml.openStream()) {
            Matcher m = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            while (m.find()) modIds.add(m.group(1));
        }
        String url = toml.toString();
        FileSystem jar = null;
        Path root;
        if (url.startsWith("jar:")) {
            URI jarUri = URI.create(url.substring(0, url.indexOf("!/")));
            jar = FileSystems.newFileSystem(Paths.get(URI.create(jarUri.getSchemeSpecificPart())), (ClassLoader) null);
            root = jar.getPath("/");
        } else {
            root = Paths.get(toml.toURI()).getParent().getParent();
        }
        List<ClassNode> mods = new ArrayList<>();
        List<ClassNode> subscribers = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                if (annotation(node, MOD_DESC) != null) mods.add(node);
                if (annotation(node, SUBSCRIBER_DESC) != null) subscribers.add(node);
            }
        } finally {
            if (jar != null) jar.close();
        }
        System.out.println("[loader] mods.toml " + modIds + " at " + root.toUri() + ": " + mods.size() + " @Mod class(es), " + subscribers.size() + " subscriber(s)");
        for (ClassNode node : mods) {
            String modId = (String) value(annotation(node, MOD_DESC), "value");
            if (!modIds.contains(modId)) throw new IllegalStateException("@Mod(\"" + modId + "\") in " + node.name + " is not declared in " + toml);
            Class<?> cls = Class.forName(node.name.replace('/', '.'), true, loader);
            Object instance = construct(cls);
            MODS.put(modId, instance);
            System.out.println("[loader] constructed mod " + modId + " (" + cls.getName() + ")");
            for (ClassNode sub : subscribers) registerSubscriber(sub, modId, modIds.size() == 1, loader);
        }
    }

    private static Object construct(Class<?> cls) throws Exception {
        for (Constructor<?> c : cls.getDeclaredConstructors()) {
            if (c.getParameterCount() == 1 && c.getParameterTypes()[0] == FMLJavaModLoadingContext.class) {
                c.setAccessible(true);
                return c.newInstance(FMLJavaModLoadingContext.get());
            }
        }
        Constructor<?> c = cls.getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance();
    }

    @SuppressWarnings("unchecked")
    private static void registerSubscriber(ClassNode node, String modId, boolean onlyMod, ClassLoader loader) throws Exception {
        AnnotationNode ann = annotation(node, SUBSCRIBER_DESC);
        String target = (String) value(ann, "modid");
        if (target == null || target.isEmpty()) {
            if (!onlyMod) return;
        } else if (!target.equals(modId)) return;
        List<String[]> dists = (List<String[]>) value(ann, "value");
        if (dists != null && dists.stream().noneMatch(d -> d[1].equals(FMLEnvironment.dist.name()))) return;
        String[] bus = (String[]) value(ann, "bus");
        boolean modBus = bus != null && bus[1].equals("MOD");
        Class<?> cls = Class.forName(node.name.replace('/', '.'), true, loader);
        (modBus ? modBus() : MinecraftForge.EVENT_BUS).register(cls);
        System.out.println("[loader] subscriber " + cls.getName() + " on the " + (modBus ? "MOD" : "FORGE") + " bus"
                + (dists == null ? "" : " " + dists.stream().map(d -> d[1]).toList()));
    }

    private static AnnotationNode annotation(ClassNode node, String desc) {
        if (node.visibleAnnotations == null) return null;
        return node.visibleAnnotations.stream().filter(a -> a.desc.equals(desc)).findFirst().orElse(null);
    }

    private static Object value(AnnotationNode ann, String name) {
        if (ann.values == null) return null;
        for (int i = 0; i < ann.values.size(); i += 2) if (ann.values.get(i).equals(name)) return ann.values.get(i + 1);
        return null;
    }

    // ---- server ----

    /** boot(), then (once) the integrated server: a ServerLevel with player "Player", its client, and the vanilla loot tables. */
    public static synchronized void startServer() {
        boot();
        if (serverStarted) return;
        serverStarted = true;
        serverLevel = new ServerLevel();
        serverPlayer = new ServerPlayer(serverLevel, "Player");
        serverLevel.m_7967_(serverPlayer);
        clientLevel = new ClientLevel(serverLevel);
        localPlayer = new LocalPlayer(clientLevel, serverPlayer);
        Minecraft.m_91087_().standinJoin(clientLevel, localPlayer);
        System.out.println("[server] started; " + serverPlayer.getScoreboardName() + " joined");
        vanillaLootTables().forEach(Launcher::loadLootTable);
    }

    private static void loadLootTable(ResourceLocation id, LootTable table) {
        table.setLootTableId(id);
        String before = table.standinJson().toString();
        JsonObject old = table.standinJson();
        LootTableLoadEvent event = new LootTableLoadEvent(id, table);
        LootTable loaded = MinecraftForge.EVENT_BUS.post(event) ? LootTable.EMPTY : event.getTable();
        LOOT_TABLES.put(id, loaded);
        JsonObject now = loaded.standinJson();
        if (!before.equals(now.toString())) System.out.println("[loot] changed " + id + ": " + describeChange(old, now));
    }

    private static String describeChange(JsonObject old, JsonObject now) {
        List<String> changes = new ArrayList<>();
        JsonArray oldPools = old.has("pools") ? old.getAsJsonArray("pools") : new JsonArray();
        JsonArray newPools = now.has("pools") ? now.getAsJsonArray("pools") : new JsonArray();
        for (int i = 0; i < newPools.size(); i++) {
            List<JsonElement> was = new ArrayList<>();
            if (i < oldPools.size()) oldPools.get(i).getAsJsonObject().getAsJsonArray("entries").forEach(was::add);
            else changes.add("new pool " + i);
            for (JsonElement e : newPools.get(i).getAsJsonObject().getAsJsonArray("entries")) {
                if (was.remove(e)) continue;
                JsonObject entry = e.getAsJsonObject();
                changes.add("pool " + i + " +" + (entry.has("name") ? entry.get("name").getAsString() : entry.get("type").getAsString())
                        + " (weight " + (entry.has("weight") ? entry.get("weight").getAsInt() : 1) + ")");
            }
            int pool = i;
            was.forEach(e -> changes.add("pool " + pool + " -" + e));
        }
        return changes.isEmpty() ? "replaced" : String.join(", ", changes);
    }

    private static Map<ResourceLocation, LootTable> vanillaLootTables() {
        Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
        tables.put(BuiltInLootTables.f_78720_, LootTable.m_79147_().setParamSet(LootContextParamSets.FISHING).m_79161_(LootPool.m_79043_().name("main")
                .m_165133_(ConstantValue.m_165692_(1.0F))
                .m_79076_(LootTableReference.m_79776_(BuiltInLootTables.f_78721_).m_79707_(10).setQuality(-2))
                .m_79076_(LootTableReference.m_79776_(BuiltInLootTables.FISHING_TREASURE).m_79707_(5).setQuality(2))
                .m_79076_(LootTableReference.m_79776_(BuiltInLootTables.FISHING_FISH).m_79707_(85).setQuality(-1))).m_79167_());
        tables.put(BuiltInLootTables.FISHING_FISH, itemTable("cod", 60, "salmon", 25, "tropical_fish", 2, "pufferfish", 13));
        tables.put(BuiltInLootTables.f_78721_, itemTable("lily_pad", 17, "leather_boots", 10, "leather", 10, "bone", 10, "potion", 10, "string", 5,
                "fishing_rod", 2, "bowl", 10, "stick", 5, "ink_sac", 1, "tripwire_hook", 10, "rotten_flesh", 10, "bamboo", 10));
        tables.put(BuiltInLootTables.FISHING_TREASURE, itemTable("name_tag", 1, "saddle", 1, "bow", 1, "fishing_rod", 1, "enchanted_book", 1, "nautilus_shell", 1));
        return tables;
    }

    private static LootTable itemTable(Object... namesAndWeights) {
        LootPool.Builder pool = LootPool.m_79043_().name("main").m_165133_(ConstantValue.m_165692_(1.0F));
        for (int i = 0; i < namesAndWeights.length; i += 2)
            pool.m_79076_(LootItem.m_79579_(vanillaItem((String) namesAndWeights[i])).m_79707_((Integer) namesAndWeights[i + 1]));
        return LootTable.m_79147_().setParamSet(LootContextParamSets.FISHING).m_79161_(pool).m_79167_();
    }

    /** The registered vanilla item, or a plain item registered under minecraft:name for the ones the stand-in's Items lacks. */
    private static Item vanillaItem(String name) {
        Item known = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
        if (known != null) return known;
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }

    // ---- data ----

    /** boot(), then GatherDataEvent and every added provider; returns the files written under output. */
    public static synchronized List<Path> runData(Path output) {
        boot();
        DataGenerator generator = new DataGenerator(output);
        CompletableFuture<HolderLookup.Provider> lookup = CompletableFuture.completedFuture(HolderLookup.Provider.standin());
        ExistingFileHelper files = new ExistingFileHelper(List.of(), Set.of(), false, null, null);
        modBus().post(new GatherDataEvent(generator, lookup, files, true, true));
        List<Path> written = generator.run();
        System.out.println("[data] " + written.size() + " file(s) written under " + output);
        return written;
    }
}
