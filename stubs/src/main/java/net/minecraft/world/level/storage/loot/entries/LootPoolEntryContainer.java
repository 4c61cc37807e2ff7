// Stand-in of Minecraft's LootPoolEntryContainer (host class): one entry of a loot pool.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

public abstract class LootPoolEntryContainer {
	public abstract JsonObject standinJson();

	public abstract static class Builder<T extends Builder<T>> {
		public abstract LootPoolEntryContainer m_7512_();
	}
}
