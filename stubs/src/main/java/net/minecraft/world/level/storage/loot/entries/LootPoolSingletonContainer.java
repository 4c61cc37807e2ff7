// Stand-in of Minecraft's LootPoolSingletonContainer (host class): an entry with a weight.
package net.minecraft.world.level.storage.loot.entries;

import java.util.function.IntFunction;
import com.google.gson.JsonObject;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
	public final int weight;
	protected LootPoolSingletonContainer(int weight) { this.weight = weight; }
	protected abstract String type();
	protected abstract String name();

	/**
	 * Only type, name and weight are encoded; the real entry also carries quality, conditions and
	 * functions.
	 */
	public JsonObject standinJson() {
		JsonObject json = new JsonObject();
		json.addProperty("type", type());
		json.addProperty("name", name());
		if (weight != 1) json.addProperty("weight", weight);
		return json;
	}

	public static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> {
		private final IntFunction<LootPoolSingletonContainer> factory;
		private int weight = 1;
		Builder(IntFunction<LootPoolSingletonContainer> factory) { this.factory = factory; }
		@SuppressWarnings("unchecked")
		public T m_79707_(int weight) { this.weight = weight; return (T) this; }
		public LootPoolEntryContainer m_7512_() { return factory.apply(weight); }
	}
}
