// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.potion;

public class EffectInstance {
    private final Effect potion;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean showParticles;

    public EffectInstance(Effect potionIn, int durationIn, int amplifierIn, boolean ambientIn, boolean showParticlesIn) {
        this.potion = potionIn;
        this.duration = durationIn;
        this.amplifier = amplifierIn;
        this.ambient = ambientIn;
        this.showParticles = showParticlesIn;
    }

    public Effect func_188419_a() {
        return this.potion;
    }

    public int func_76459_b() {
        return this.duration;
    }

    public int func_76458_c() {
        return this.amplifier;
    }

    public boolean func_199308_a(EffectInstance other) {
        boolean changed = false;
        if (other.amplifier > this.amplifier) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
            changed = true;
        } else if (other.amplifier == this.amplifier && this.duration < other.duration) {
            this.duration = other.duration;
            changed = true;
        }
        if (other.ambient != this.ambient) {
            this.ambient = other.ambient;
            changed = true;
        }
        if (other.showParticles != this.showParticles) {
            this.showParticles = other.showParticles;
            changed = true;
        }
        return changed;
    }
}
