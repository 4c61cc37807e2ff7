// Stand-in of Minecraft's FeatureFlags (host class).
package net.minecraft.world.flag;
public class FeatureFlags {
	public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry();
}
