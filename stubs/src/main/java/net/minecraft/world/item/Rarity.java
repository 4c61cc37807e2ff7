// Stand-in of Minecraft's Rarity (host class).
package net.minecraft.world.item;
public enum Rarity { COMMON, UNCOMMON, RARE, EPIC }
