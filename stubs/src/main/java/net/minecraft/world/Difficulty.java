// Stand-in of Minecraft's Difficulty (host class).
package net.minecraft.world;
public enum Difficulty { PEACEFUL, EASY, NORMAL, HARD }
