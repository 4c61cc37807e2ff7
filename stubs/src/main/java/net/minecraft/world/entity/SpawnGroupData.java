// Stand-in of Minecraft's SpawnGroupData (host class): plain behaviour only.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
