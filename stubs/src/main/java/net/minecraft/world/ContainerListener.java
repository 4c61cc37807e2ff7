// Stand-in of Minecraft's ContainerListener (host class).
package net.minecraft.world;
public interface ContainerListener {
	void m_5757_(Container c);
}
