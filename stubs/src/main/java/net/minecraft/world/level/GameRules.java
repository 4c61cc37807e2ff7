// Stand-in of Minecraft's GameRules (host class): the game rules a level holds (only those the mod reads).
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
    public static final GameRules.Key<GameRules.BooleanValue> f_46135_ = new GameRules.Key<>("doMobLoot", () -> new BooleanValue(true));
    private final Map<GameRules.Key<?>, GameRules.Value<?>> rules = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends GameRules.Value<T>> T getRule(GameRules.Key<T> key) {
        return (T) this.rules.computeIfAbsent(key, k -> k.defaultValue.get());
    }

    public boolean m_46207_(GameRules.Key<GameRules.BooleanValue> key) {
        return this.getRule(key).get();
    }

    public static final class Key<T extends GameRules.Value<T>> {
        private final String id;
        private final Supplier<T> defaultValue;

        public Key(String id, Supplier<T> defaultValue) {
            this.id = id;
            this.defaultValue = defaultValue;
        }

        public String getId() {
            return this.id;
        }
    }

    public abstract static class Value<T extends GameRules.Value<T>> {
    }

    public static class BooleanValue extends GameRules.Value<GameRules.BooleanValue> {
        private boolean value;

        public BooleanValue(boolean value) {
            this.value = value;
        }

        public boolean get() {
            return this.value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }
}
