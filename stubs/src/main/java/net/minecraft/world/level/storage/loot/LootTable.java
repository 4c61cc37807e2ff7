// Stand-in of Minecraft's LootTable (host class, Forge's list of pools): pools only; not rolled here.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class LootTable {
    public static final LootContextParamSet DEFAULT_PARAM_SET = LootContextParamSets.ALL_PARAMS;
    public static final LootTable EMPTY = new LootTable(LootContextParamSets.EMPTY, new LootPool[0]);
    private final LootContextParamSet paramSet;
    private final List<LootPool> f_79109_;
    private ResourceLocation lootTableId;

    LootTable(LootContextParamSet paramSet, LootPool[] pools) {
        this.paramSet = paramSet;
        this.f_79109_ = new ArrayList<>(List.of(pools));
    }

    public static Builder m_79147_() {
        return new Builder();
    }

    public LootContextParamSet getParamSet() {
        return this.paramSet;
    }

    public LootPool getPool(String name) {
        return this.f_79109_.stream().filter(p -> name.equals(p.getName())).findFirst().orElse(null);
    }

    public void setLootTableId(ResourceLocation id) {
        if (this.lootTableId != null) throw new IllegalStateException("Attempted to rename loot table from '" + this.lootTableId + "' to '" + id + "'");
        this.lootTableId = id;
    }

    public ResourceLocation getLootTableId() {
        return this.lootTableId;
    }

    /** Stand-in: the table's JSON as vanilla writes it. */
    public JsonObject standinJson() {
        JsonObject json = new JsonObject();
        if (this.paramSet != DEFAULT_PARAM_SET) json.addProperty("type", this.paramSet.getName().toString());
        JsonArray pools = new JsonArray();
        for (LootPool pool : this.f_79109_) pools.add(pool.standinJson());
        if (!pools.isEmpty()) json.add("pools", pools);
        return json;
    }

    public static class Builder {
        private final List<LootPool> pools = new ArrayList<>();
        private LootContextParamSet paramSet = DEFAULT_PARAM_SET;

        public Builder m_79161_(LootPool.Builder pool) {
            this.pools.add(pool.m_79082_());
            return this;
        }

        public Builder setParamSet(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        public LootTable m_79167_() {
            return new LootTable(this.paramSet, this.pools.toArray(new LootPool[0]));
        }
    }
}
