// Stand-in of Minecraft's Position (host class).
package net.minecraft.core;
public interface Position {
	double x();
	double y();
	double z();
}
