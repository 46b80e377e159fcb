// Stand-in of the host (Minecraft/Forge): only what the mod calls.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;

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

    /**
     * Keeps no hidden weaker effect, while the game's combine stores a longer-lasting,
     * lower-amplifier effect to fall back to when this one runs out.
     */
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

    /** tick(LivingEntity, Runnable): one tick less; false once the effect has run out. */
    public boolean func_76455_a(LivingEntity entityIn, Runnable onChanged) {
        // Only counts down, ignoring the entity and onChanged; the game's tick also applies the
        // effect when it is due and brings back a hidden effect.
        if (this.duration > 0) {
            --this.duration;
        }
        return this.duration > 0;
    }

    /** write(CompoundNBT) */
    public CompoundNBT func_82719_a(CompoundNBT nbt) {
        nbt.func_74774_a("Id", (byte) Effect.func_188409_a(this.potion));
        nbt.func_74774_a("Amplifier", (byte) this.amplifier);
        nbt.func_74768_a("Duration", this.duration);
        nbt.func_74757_a("Ambient", this.ambient);
        nbt.func_74757_a("ShowParticles", this.showParticles);
        return nbt;
    }

    /** read(CompoundNBT): null for an unknown effect id. */
    public static EffectInstance func_82722_b(CompoundNBT nbt) {
        Effect effect = Effect.func_188412_a(nbt.func_74771_c("Id") & 0xFF);
        if (effect == null) {
            return null;
        }
        // No ShowIcon or HiddenEffect is written or read, and ShowParticles is read without the
        // game's default of true when the key is absent.
        return new EffectInstance(effect, nbt.func_74762_e("Duration"), nbt.func_74771_c("Amplifier"),
                nbt.func_74767_n("Ambient"), nbt.func_74767_n("ShowParticles"));
    }
}
