// Stand-in of Minecraft's CubeDeformation (host class): how much a box grows on each side.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	public static final CubeDeformation NONE = new CubeDeformation(0);
	final float grow;

	public CubeDeformation(float grow) { this.grow = grow; }
}
