// Stand-in of Minecraft's MobEffect (host class).
package net.minecraft.world.effect;
public class MobEffect {
	protected MobEffect(MobEffectCategory category, int color) {}
}
