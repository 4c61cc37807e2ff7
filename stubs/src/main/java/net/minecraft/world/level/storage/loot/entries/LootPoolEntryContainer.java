// Stand-in of Minecraft's LootPoolEntryContainer (host class): one entry of a loot pool.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    protected final LootItemCondition[] conditions;

    protected LootPoolEntryContainer(LootItemCondition[] conditions) {
        this.conditions = conditions;
    }

    /** Stand-in: the entry's JSON as vanilla's serializer writes it. */
    public JsonObject standinJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", this.standinType());
        this.standinWrite(json);
        if (this.conditions.length > 0) {
            JsonArray array = new JsonArray();
            for (LootItemCondition c : this.conditions) array.add(c.standinJson());
            json.add("conditions", array);
        }
        return json;
    }

    protected abstract String standinType();

    protected abstract void standinWrite(JsonObject json);

    public abstract static class Builder<T extends Builder<T>> {
        private final List<LootItemCondition> conditions = new ArrayList<>();

        protected abstract T getThis();

        public T m_79080_(LootItemCondition.Builder condition) {
            this.conditions.add(condition.build());
            return this.getThis();
        }

        protected LootItemCondition[] getConditions() {
            return this.conditions.toArray(new LootItemCondition[0]);
        }

        public abstract LootPoolEntryContainer m_7512_();
    }
}
