// Stand-in of Minecraft's Biome (host class).
package net.minecraft.world.level.biome;
public class Biome {}
