// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Loads the mods of the class path as Forge does on a client: finds the classes beside
 * META-INF/mods.toml, constructs each {@code @Mod} class, registers the
 * {@code @Mod.EventBusSubscriber} classes, injects capabilities, fires the registry events and the
 * setup events.
 */
public class ModLoader {
    private static final String MOD_DESC = "Lnet/minecraftforge/fml/common/Mod;";

    /** @return the constructed mod instances */
    public static List<Object> loadMods(ClassLoader loader) throws Exception {
        List<String> names = new ArrayList<>();
        List<String> modClasses = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            scan(url, names, modClasses);
        }
        List<String> packages = new ArrayList<>();
        for (String modClass : modClasses) {
            packages.add(modClass.substring(0, modClass.lastIndexOf('.') + 1));
        }
        List<String> mixinPackages = mixinPackages(loader);
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            // Only classes in the packages of @Mod classes are loaded, unlike Forge, which scans
            // every class of the mod file for subscriber annotations.
            if (packages.stream().anyMatch(name::startsWith) && mixinPackages.stream().noneMatch(name::startsWith)) {
                classes.add(Class.forName(name, false, loader));
            }
        }
        registerVanilla();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        List<Object> mods = new ArrayList<>();
        for (Class<?> clazz : classes) {
            if (clazz.isAnnotationPresent(Mod.class)) {
                mods.add(clazz.getConstructor().newInstance());
            }
        }
        for (Class<?> clazz : classes) {
            Mod.EventBusSubscriber subscriber = clazz.getAnnotation(Mod.EventBusSubscriber.class);
            // The modid element is ignored here, unlike Forge, which registers a subscriber only
            // with the mod it names, or with its own mod when the element is empty.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                subscriber.bus().bus().get().register(clazz);
            }
        }
        CapabilityManager.INSTANCE.injectCapabilities(classes);
        for (IForgeRegistry<?> registry : registries()) {
            modBus.post(new RegistryEvent.Register<>(((ForgeRegistry<?>) registry).getRegistryName(), registry));
        }
        // Both setup events run one after the other on the calling thread, unlike Forge, which
        // dispatches them on parallel worker threads.
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new ParticleFactoryRegisterEvent());
        return mods;
    }

    /** The game's registries in the order of ForgeRegistries (items first). */
    public static List<IForgeRegistry<?>> registries() throws IllegalAccessException {
        List<IForgeRegistry<?>> registries = new ArrayList<>();
        for (Field field : ForgeRegistries.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && IForgeRegistry.class.isAssignableFrom(field.getType())) {
                registries.add((IForgeRegistry<?>) field.get(null));
            }
        }
        return registries;
    }

    /** The vanilla entity types (static fields of EntityType) under "minecraft:<id>", before the mods' entries. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void registerVanilla() throws IllegalAccessException {
        ForgeRegistry entities = (ForgeRegistry) ForgeRegistries.ENTITIES;
        for (Field field : EntityType.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == EntityType.class) {
                EntityType<?> type = (EntityType<?>) field.get(null);
                ResourceLocation key = new ResourceLocation("minecraft", type.toString());
                if (type.getRegistryName() == null) {
                    type.setRegistryName(key);
                }
                entities.register(key, type);
            }
        }
    }

    /** Every class under the root that holds mods.toml, and those annotated @Mod. */
    private static void scan(URL modsToml, List<String> names, List<String> modClasses) throws IOException, URISyntaxException {
        if ("jar".equals(modsToml.getProtocol())) {
            try (JarFile jar = ((JarURLConnection) modsToml.openConnection()).getJarFile()) {
                for (JarEntry entry : Collections.list(jar.entries())) {
                    if (isClass(entry.getName())) {
                        try (InputStream in = jar.getInputStream(entry)) {
                            add(entry.getName(), in, names, modClasses);
                        }
                    }
                }
            }
            return;
        }
        Path root = Paths.get(modsToml.toURI()).getParent().getParent();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) {
            files = walk.filter(p -> isClass(root.relativize(p).toString())).sorted().collect(Collectors.toList());
        }
        for (Path file : files) {
            try (InputStream in = Files.newInputStream(file)) {
                add(root.relativize(file).toString().replace('\\', '/'), in, names, modClasses);
            }
        }
    }

    private static boolean isClass(String path) {
        return path.endsWith(".class") && !path.endsWith("module-info.class") && !path.endsWith("package-info.class");
    }

    private static void add(String path, InputStream in, List<String> names, List<String> modClasses) throws IOException {
        String name = path.substring(0, path.length() - ".class".length()).replace('/', '.');
        names.add(name);
        boolean[] isMod = {false};
        new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                if (MOD_DESC.equals(descriptor)) {
                    isMod[0] = true;
                }
                return null;
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        if (isMod[0]) {
            modClasses.add(name);
        }
    }

    /** The "package" of every mixin config named by a MixinConfigs manifest attribute (never loaded as mod classes). */
    private static List<String> mixinPackages(ClassLoader loader) throws IOException {
        List<String> packages = new ArrayList<>();
        Enumeration<URL> manifests = loader.getResources("META-INF/MANIFEST.MF");
        while (manifests.hasMoreElements()) {
            String configs;
            try (InputStream in = manifests.nextElement().openStream()) {
                configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
            }
            if (configs == null) {
                continue;
            }
            for (String config : configs.split(",")) {
                try (InputStream in = loader.getResourceAsStream(config.trim())) {
                    if (in != null) {
                        JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                        if (json.has("package")) {
                            packages.add(json.get("package").getAsString() + ".");
                        }
                    }
                }
            }
        }
        return packages;
    }
}
