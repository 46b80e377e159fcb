// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

/** One resource pack: the class path, where a resource is at assets/<namespace>/<path>. */
public class SimpleReloadableResourceManager implements IResourceManager {
    // getResource
    @Override
    public IResource func_199002_a(ResourceLocation resourceLocationIn) throws IOException {
        String path = "assets/" + resourceLocationIn.func_110624_b() + "/" + resourceLocationIn.func_110623_a();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = SimpleReloadableResourceManager.class.getClassLoader();
        }
        InputStream in = loader.getResourceAsStream(path);
        if (in == null) {
            throw new FileNotFoundException(resourceLocationIn.toString());
        }
        return new SimpleResource("main", resourceLocationIn, in);
    }
}
