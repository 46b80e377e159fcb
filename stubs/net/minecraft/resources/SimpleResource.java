// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.resources;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

public class SimpleResource implements IResource {
    private final String field_199031_a; // packName
    private final ResourceLocation field_199032_b; // location
    private final InputStream field_199033_c; // inputStream

    /**
     * The game's version also takes and closes a metadata stream; this stub has only one stream.
     */
    public SimpleResource(String packNameIn, ResourceLocation locationIn, InputStream inputStreamIn) {
        this.field_199031_a = packNameIn;
        this.field_199032_b = locationIn;
        this.field_199033_c = inputStreamIn;
    }

    // getInputStream
    @Override
    public InputStream func_199027_b() {
        return this.field_199033_c;
    }

    @Override
    public void close() throws IOException {
        this.field_199033_c.close();
    }
}
