// Stand-in of Minecraft's LootItemCondition (host class): kept, never evaluated here.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
    default JsonObject standinJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", this.getClass().getSimpleName());
        return json;
    }

    @FunctionalInterface
    interface Builder {
        LootItemCondition build();
    }
}
