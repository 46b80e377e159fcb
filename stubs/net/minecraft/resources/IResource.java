// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.resources;

import java.io.Closeable;
import java.io.InputStream;

public interface IResource extends Closeable {
    // getInputStream
    InputStream func_199027_b();
}
