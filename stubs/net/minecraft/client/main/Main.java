// Host stand-in: the launcher, which loads the mod on the classpath as the game and its mod loader do.
package net.minecraft.client.main;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;
import net.minecraft.core.registries.*;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Main {
    private static final Gson GSON = new Gson();
    private static String modId;

    /** Loads the mod once per JVM, as the game does on the client, and gives its id. */
    public static synchronized String load() {
        if (modId != null) return modId;
        try {
            Path root = Path.of(Main.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
            String id = Files.readAllLines(root.resolve("META-INF/neoforge.mods.toml")).stream()
                    .filter(line -> line.startsWith("modId=")).findFirst().orElseThrow().split("\"")[1];
            // The game's own blocks and items are registered first.
            Objects.hash(Blocks.STONE, Items.STICK);

            IEventBus modBus = BusBuilder.builder().build();
            for (Path file : list(root, ".class")) {
                String name = root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name, false, Main.class.getClassLoader());
                if (type.isAnnotationPresent(Mod.class)) {
                    // Only a public constructor taking exactly (IEventBus, ModContainer) works
                    // here, while NeoForge also accepts other parameter sets, such as none.
                    type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer(id));
                }
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
                }
            }
            BuiltInRegistries.REGISTRY.forEach((key, registry) -> modBus.post(new RegisterEvent(key, registry)));

            // Only tag files under the mod's own namespace are read, and "replace" is ignored,
            // while the game also merges files the mod puts under other namespaces, such as
            // minecraft.
            Path tags = root.resolve("data/" + id + "/tags/block");
            for (Path file : list(tags, ".json")) {
                List<Block> blocks = new ArrayList<>();
                // Only some vanilla blocks are here; entries naming others are left out.
                GSON.fromJson(Files.readString(file), JsonObject.class).getAsJsonArray("values").forEach(value -> {
                    Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.tryParse(value.getAsString()));
                    if (block != null) blocks.add(block);
                });
                String path = tags.relativize(file).toString().replace(".json", "").replace(File.separatorChar, '/');
                BuiltInRegistries.BLOCK.bindTag(TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath(id, path)), blocks);
            }
            // Only en_us is read here, whatever language is chosen.
            Language.getInstance().inject(GSON.fromJson(Files.readString(root.resolve("assets/" + id + "/lang/en_us.json")),
                    new TypeToken<Map<String, String>>() { }.getType()));

            modBus.post(new RegisterMenuScreensEvent());
            modBus.post(new RegisterClientExtensionsEvent());
            return modId = id;
        } catch (Exception e) {
            throw new IllegalStateException("The mod failed to load", e);
        }
    }

    private static List<Path> list(Path dir, String suffix) throws IOException {
        try (Stream<Path> files = Files.walk(dir)) {
            return files.filter(file -> file.toString().endsWith(suffix)).toList();
        }
    }

    /** Loads the mod and prints what it registered, by registry, and its creative tabs. */
    public static void main(String[] args) {
        // Prints what was loaded instead of starting the game, unlike Minecraft's Main.
        String id = load();
        BuiltInRegistries.REGISTRY.forEach((key, registry) -> System.out.println(key.location().getPath() + ": "
                + registry.keySet().stream().filter(name -> name.getNamespace().equals(id)).map(ResourceLocation::toString).toList()));
        for (ResourceLocation name : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(name);
            System.out.println("tab " + name + " \"" + tab.getDisplayName().getString() + "\", icon " + tab.getIconItem()
                    + ": " + tab.getDisplayItems());
        }
    }
}
