// Stand-in of Minecraft's Biome (host class): a biome (no climate or generation settings).
package net.minecraft.world.level.biome;

public final class Biome {
}
