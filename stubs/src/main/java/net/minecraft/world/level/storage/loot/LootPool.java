// Stand-in of Minecraft's LootPool (host class): its entries (one roll); not rolled here.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import com.google.gson.*;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

public class LootPool {
	final LootPoolEntryContainer[] f_79023_;
	LootPool(LootPoolEntryContainer[] entries) { f_79023_ = entries; }
	public static Builder m_79043_() { return new Builder(); }

	public JsonObject standinJson() {
		JsonObject json = new JsonObject();
		// Rolls is always written as one; the real pool takes its rolls from its builder, which
		// only starts at one.
		json.addProperty("rolls", 1.0F);
		JsonArray entries = new JsonArray();
		for (LootPoolEntryContainer e : f_79023_) entries.add(e.standinJson());
		json.add("entries", entries);
		return json;
	}

	public static class Builder {
		private final List<LootPoolEntryContainer> entries = new ArrayList<>();
		public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) { entries.add(entry.m_7512_()); return this; }
		public LootPool m_79082_() { return new LootPool(entries.toArray(new LootPoolEntryContainer[0])); }
	}
}
