// Stand-in of Minecraft's LootPool (host class, with Forge's pool name): entries, conditions, rolls; not rolled here.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    private final String name;
    final LootPoolEntryContainer[] f_79023_;
    final LootItemCondition[] conditions;
    private NumberProvider rolls;
    private NumberProvider bonusRolls;

    LootPool(LootPoolEntryContainer[] entries, LootItemCondition[] conditions, NumberProvider rolls, NumberProvider bonusRolls, String name) {
        this.name = name;
        this.f_79023_ = entries;
        this.conditions = conditions;
        this.rolls = rolls;
        this.bonusRolls = bonusRolls;
    }

    public static Builder m_79043_() {
        return new Builder();
    }

    public String getName() {
        return this.name;
    }

    public NumberProvider getRolls() {
        return this.rolls;
    }

    public NumberProvider getBonusRolls() {
        return this.bonusRolls;
    }

    public void setRolls(NumberProvider rolls) {
        this.rolls = rolls;
    }

    public void setBonusRolls(NumberProvider bonusRolls) {
        this.bonusRolls = bonusRolls;
    }

    /** Stand-in: the pool's JSON as vanilla (with Forge's name) writes it. */
    public JsonObject standinJson() {
        JsonObject json = new JsonObject();
        if (this.name != null) json.addProperty("name", this.name);
        json.add("rolls", this.rolls.standinJson());
        json.add("bonus_rolls", this.bonusRolls.standinJson());
        JsonArray entries = new JsonArray();
        for (LootPoolEntryContainer entry : this.f_79023_) entries.add(entry.standinJson());
        json.add("entries", entries);
        if (this.conditions.length > 0) {
            JsonArray array = new JsonArray();
            for (LootItemCondition c : this.conditions) array.add(c.standinJson());
            json.add("conditions", array);
        }
        return json;
    }

    public static class Builder {
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private final List<LootItemCondition> conditions = new ArrayList<>();
        private NumberProvider rolls = ConstantValue.m_165692_(1.0F);
        private NumberProvider bonusRolls = ConstantValue.m_165692_(0.0F);
        private String name;

        public Builder m_165133_(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder setBonusRolls(NumberProvider bonusRolls) {
            this.bonusRolls = bonusRolls;
            return this;
        }

        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) {
            this.entries.add(entry.m_7512_());
            return this;
        }

        public Builder m_79080_(LootItemCondition.Builder condition) {
            this.conditions.add(condition.build());
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public LootPool m_79082_() {
            if (this.rolls == null) throw new IllegalArgumentException("Rolls not set");
            return new LootPool(this.entries.toArray(new LootPoolEntryContainer[0]), this.conditions.toArray(new LootItemCondition[0]),
                    this.rolls, this.bonusRolls, this.name);
        }
    }
}
