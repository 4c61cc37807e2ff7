// Stand-in of Minecraft's FeatureFlagRegistry (host class).
package net.minecraft.world.flag;
public class FeatureFlagRegistry {
	public FeatureFlagSet m_247355_() { return new FeatureFlagSet(); }
}
