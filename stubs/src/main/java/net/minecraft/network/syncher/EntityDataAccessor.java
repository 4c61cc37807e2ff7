// Stand-in of Minecraft's EntityDataAccessor (host class).
package net.minecraft.network.syncher;
public class EntityDataAccessor<T> {
	private int id;
	/**
	 * Serializer is discarded, unlike Minecraft's accessor.
	 */
	public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) { this.id = id; }
	public int getId() { return id; }
	public boolean equals(Object o) { return o instanceof EntityDataAccessor<?> a && a.id == id; }
	public int hashCode() { return id; }
}
