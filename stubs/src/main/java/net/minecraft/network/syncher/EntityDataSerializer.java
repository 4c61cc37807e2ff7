// Stand-in of Minecraft's EntityDataSerializer (host class).
package net.minecraft.network.syncher;
public interface EntityDataSerializer<T> {
	static <T extends Enum<T>> EntityDataSerializer<T> m_238090_(Class<T> c) { return new EntityDataSerializer<>() {}; }
}
