// Stand-in of Minecraft's MobEffectInstance (host class): an effect with a duration that counts down and an amplifier.
package net.minecraft.world.effect;

public class MobEffectInstance {
    public static final int INFINITE_DURATION = -1;
    private final MobEffect effect;
    private int duration;
    private int amplifier;

    public MobEffectInstance(MobEffect effect) {
        this(effect, 0, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffect m_19544_() {
        return this.effect;
    }

    public int m_19557_() {
        return this.duration;
    }

    public int m_19564_() {
        return this.amplifier;
    }

    public boolean hasRemainingDuration() {
        return this.duration == INFINITE_DURATION || this.duration > 0;
    }

    /** One tick: counts the duration down; false once it has run out (the holder then removes it). */
    public boolean tick() {
        if (this.duration > 0) --this.duration;
        return this.hasRemainingDuration();
    }

    /** Merges a re-applied effect as vanilla: a higher amplifier wins, else the longer duration. */
    @Override
    public String toString() {
        return this.effect + " x " + (this.amplifier + 1) + ", Duration: " + this.duration;
    }
}
