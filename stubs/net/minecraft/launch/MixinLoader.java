// Stand-in of the host (Forge's launcher): applies the mod's mixins.
package net.minecraft.launch;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Child-first class loader that reads class bytes from its parent's class path, passes them
 * through the real Mixin transformer and defines them. The Mixin environment is global to the
 * JVM: it is set up once, and every loader shares the one transformer.
 */
public final class MixinLoader extends ClassLoader {
    private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.sun.",
            "org.w3c.", "org.xml.", "org.spongepowered.", "org.objectweb.asm.", "com.google.",
            "org.apache.logging.", "org.junit.", "org.opentest4j.", "org.apiguardian.",
            "net.minecraft.launch.MixinLoader", "net.minecraft.launch.LauncherMixinService"};
    private static IMixinTransformer transformer;
    private static final Set<String> configs = new HashSet<>();

    static {
        registerAsParallelCapable();
    }

    private MixinLoader(ClassLoader parent) {
        super("mixin", parent);
    }

    /** A new loader over the class path of this class's loader, with the given mixin configs applied. */
    public static ClassLoader create(List<String> mixinConfigs) {
        return create(mixinConfigs, MixinLoader.class.getClassLoader());
    }

    /** Configs are resource names on the parent's class path, e.g. "eh.mixins.json". */
    public static synchronized ClassLoader create(List<String> mixinConfigs, ClassLoader parent) {
        LauncherMixinService.classPath = parent;
        if (transformer == null) {
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        }
        for (String config : mixinConfigs) {
            if (!configs.contains(config)) {
                Mixins.addConfiguration(config);
                configs.add(config);
            }
        }
        if (transformer == null) {
            try {
                Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                gotoPhase.setAccessible(true);
                gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
                gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot move Mixin to the DEFAULT phase", e);
            }
            transformer = LauncherMixinService.factory.createTransformer();
        }
        return new MixinLoader(parent);
    }

    static boolean parentFirst(String name) {
        for (String prefix : PARENT_FIRST) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (parentFirst(name)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] bytes = LauncherMixinService.readClass(getParent(), name);
                if (bytes == null) {
                    return super.loadClass(name, resolve);
                }
                bytes = transformer.transformClassBytes(name, name, bytes);
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(c);
            }
            return c;
        }
    }
}
