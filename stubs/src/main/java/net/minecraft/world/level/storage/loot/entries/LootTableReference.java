// Stand-in of Minecraft's LootTableReference (host class): an entry rolling another loot table.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootTableReference extends LootPoolSingletonContainer {
    public final ResourceLocation name;

    LootTableReference(ResourceLocation name, int weight, int quality, LootItemCondition[] conditions) {
        super(weight, quality, conditions);
        this.name = name;
    }

    public static LootPoolSingletonContainer.Builder<?> m_79776_(ResourceLocation table) {
        return simpleBuilder((weight, quality, conditions) -> new LootTableReference(table, weight, quality, conditions));
    }

    @Override
    protected String standinType() {
        return "minecraft:loot_table";
    }

    @Override
    protected void standinWrite(JsonObject json) {
        super.standinWrite(json);
        json.addProperty("name", this.name.toString());
    }

    @Override
    public String toString() {
        return "LootTableReference[" + this.name + ", weight " + this.weight + "]";
    }
}
