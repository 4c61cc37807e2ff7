// Stand-in of Minecraft's DifficultyInstance (host class).
package net.minecraft.world;
public class DifficultyInstance {
	public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {}
}
