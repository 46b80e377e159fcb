// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.audio;

import java.util.LinkedHashSet;
import java.util.Set;

/** Plays nothing: it keeps which sounds are playing. */
public class SoundHandler {
    private final Set<ISound> playing = new LinkedHashSet<>();

    // play
    public void func_147682_a(ISound sound) {
        // A played sound counts as playing until stopped; it never finishes by itself as in the
        // game.
        this.playing.add(sound);
    }

    // stop
    public void func_147683_b(ISound soundIn) {
        this.playing.remove(soundIn);
    }

    // isPlaying
    public boolean func_215294_c(ISound soundIn) {
        return this.playing.contains(soundIn);
    }
}
