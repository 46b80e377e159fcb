// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SimpleSound implements ISound {
    protected final ResourceLocation field_147664_a; // positionedSoundLocation
    protected float field_147662_b; // volume
    protected float field_147663_c; // pitch

    private SimpleSound(ResourceLocation soundId, float volumeIn, float pitchIn) {
        this.field_147664_a = soundId;
        this.field_147662_b = volumeIn;
        this.field_147663_c = pitchIn;
    }

    // master
    public static SimpleSound func_194007_a(SoundEvent soundIn, float pitchIn, float volumeIn) {
        // Takes pitch before volume, as the game does, but keeps no MASTER category or position.
        return new SimpleSound(soundIn.func_187503_a(), volumeIn, pitchIn);
    }

    // getSoundLocation
    @Override
    public ResourceLocation func_147650_b() {
        return this.field_147664_a;
    }
}
