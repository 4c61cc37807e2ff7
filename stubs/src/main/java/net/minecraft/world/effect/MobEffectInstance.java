// Stand-in of Minecraft's MobEffectInstance (host class).
package net.minecraft.world.effect;
public class MobEffectInstance {
	private MobEffect effect;
	private int duration, amplifier;
	public MobEffectInstance(MobEffect e) { this(e, 0, 0); }
	public MobEffectInstance(MobEffect e, int duration) { this(e, duration, 0); }
	public MobEffectInstance(MobEffect e, int duration, int amplifier) {
		effect = e;
		this.duration = duration;
		this.amplifier = amplifier;
	}
	public MobEffect m_19544_() { return effect; }
	public int m_19557_() { return duration; }
	public int m_19564_() { return amplifier; }
	/**
	 * Only counts down; Minecraft also applies the effect here.
	 */
	public boolean tick() {
		if (duration > 0) --duration;
		return duration > 0 || duration == -1;
	}
}
