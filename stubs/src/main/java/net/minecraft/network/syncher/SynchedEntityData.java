// Stand-in of Minecraft's SynchedEntityData (host class).
package net.minecraft.network.syncher;
import java.util.*;
import net.minecraft.world.entity.Entity;
public class SynchedEntityData {
	private static int nextId;
	private Entity entity;
	private Map<Integer, Object> values = new HashMap<>();
	public SynchedEntityData(Entity e) { entity = e; }
	/**
	 * Ids come from one global counter, unlike Minecraft, which numbers them per entity class
	 * hierarchy.
	 */
	public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> c, EntityDataSerializer<T> s) { return new EntityDataAccessor<>(nextId++, s); }
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.putIfAbsent(key.getId(), value) != null) throw new IllegalArgumentException("Duplicate id " + key.getId());
	}
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key.getId())) throw new NullPointerException("Undefined data " + key.getId() + " in " + entity);
		return (T) values.get(key.getId());
	}
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		m_135370_(key);
		values.put(key.getId(), value);
	}
}
