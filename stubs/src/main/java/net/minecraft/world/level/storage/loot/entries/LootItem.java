// Stand-in of Minecraft's LootItem (host class): an entry dropping one item.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItem extends LootPoolSingletonContainer {
    /** Public here (private in vanilla) so tests can read it. */
    public final Item item;

    LootItem(Item item, int weight, int quality, LootItemCondition[] conditions) {
        super(weight, quality, conditions);
        this.item = item;
    }

    public static LootPoolSingletonContainer.Builder<?> m_79579_(ItemLike item) {
        return simpleBuilder((weight, quality, conditions) -> new LootItem(item.asItem(), weight, quality, conditions));
    }

    @Override
    protected String standinType() {
        return "minecraft:item";
    }

    @Override
    protected void standinWrite(JsonObject json) {
        super.standinWrite(json);
        json.addProperty("name", String.valueOf(ForgeRegistries.ITEMS.getKey(this.item)));
    }

    @Override
    public String toString() {
        return "LootItem[" + ForgeRegistries.ITEMS.getKey(this.item) + ", weight " + this.weight + "]";
    }
}
