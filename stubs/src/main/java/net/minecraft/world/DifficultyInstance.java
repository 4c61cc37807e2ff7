// Stand-in of Minecraft's DifficultyInstance (host class): the difficulty at a place (no regional scaling).
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty base;

    public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
        this.base = base;
    }

    public Difficulty getDifficulty() {
        return this.base;
    }
}
