// Stand-in of Minecraft's Abilities (host class).
package net.minecraft.world.entity.player;
public class Abilities {
	public boolean invulnerable, f_35937_;
}
