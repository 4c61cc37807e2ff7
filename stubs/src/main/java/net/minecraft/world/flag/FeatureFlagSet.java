// Stand-in of Minecraft's FeatureFlagSet (host class).
package net.minecraft.world.flag;
public class FeatureFlagSet {}
