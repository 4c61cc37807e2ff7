// Stand-in of Minecraft's LootTable (host class, Forge's list of pools): pools only; not rolled here.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import com.google.gson.*;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable {
	private final LootContextParamSet paramSet;
	private final List<LootPool> f_79109_;

	LootTable(LootContextParamSet paramSet, List<LootPool> pools) {
		this.paramSet = paramSet;
		f_79109_ = pools;
	}

	public static Builder m_79147_() { return new Builder(); }

	public JsonObject standinJson() {
		JsonObject json = new JsonObject();
		// The type is left out when no parameter set was given; the real builder starts from a
		// default set, not null.
		if (paramSet != null) json.addProperty("type", paramSet.name);
		JsonArray pools = new JsonArray();
		for (LootPool p : f_79109_) pools.add(p.standinJson());
		json.add("pools", pools);
		return json;
	}

	public static class Builder {
		private final List<LootPool> pools = new ArrayList<>();
		private LootContextParamSet paramSet;
		public Builder m_79161_(LootPool.Builder pool) { pools.add(pool.m_79082_()); return this; }
		public Builder setParamSet(LootContextParamSet paramSet) { this.paramSet = paramSet; return this; }
		public LootTable m_79167_() { return new LootTable(paramSet, new ArrayList<>(pools)); }
	}
}
