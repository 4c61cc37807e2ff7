// Stand-in of Minecraft's LootPoolSingletonContainer (host class): an entry with weight and quality.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    /** Public here (protected in vanilla) so tests can read them. */
    public final int weight;
    public final int quality;

    protected LootPoolSingletonContainer(int weight, int quality, LootItemCondition[] conditions) {
        super(conditions);
        this.weight = weight;
        this.quality = quality;
    }

    @Override
    protected void standinWrite(JsonObject json) {
        if (this.weight != 1) json.addProperty("weight", this.weight);
        if (this.quality != 0) json.addProperty("quality", this.quality);
    }

    protected static Builder<?> simpleBuilder(EntryConstructor constructor) {
        return new DummyBuilder(constructor);
    }

    @FunctionalInterface
    protected interface EntryConstructor {
        LootPoolSingletonContainer build(int weight, int quality, LootItemCondition[] conditions);
    }

    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> {
        protected int weight = 1;
        protected int quality = 0;

        public T m_79707_(int weight) {
            this.weight = weight;
            return this.getThis();
        }

        public T setQuality(int quality) {
            this.quality = quality;
            return this.getThis();
        }
    }

    static class DummyBuilder extends Builder<DummyBuilder> {
        private final EntryConstructor constructor;

        DummyBuilder(EntryConstructor constructor) {
            this.constructor = constructor;
        }

        @Override
        protected DummyBuilder getThis() {
            return this;
        }

        @Override
        public LootPoolEntryContainer m_7512_() {
            return this.constructor.build(this.weight, this.quality, this.getConditions());
        }
    }
}
