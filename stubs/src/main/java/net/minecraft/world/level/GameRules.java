// Stand-in of Minecraft's GameRules (host class).
package net.minecraft.world.level;
import java.util.*;
import java.util.function.Supplier;
public class GameRules {
	public static final Key<BooleanValue> f_46135_ = new Key<>("doMobLoot", () -> new BooleanValue(true));
	private Map<Key<?>, Value<?>> rules = new HashMap<>();
	public <T extends Value<T>> T getRule(Key<T> key) { return (T) rules.computeIfAbsent(key, k -> k.def.get()); }
	public boolean m_46207_(Key<BooleanValue> key) { return getRule(key).get(); }
	public record Key<T extends Value<T>>(String id, Supplier<T> def) {}
	public abstract static class Value<T extends Value<T>> {}
	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;
		public BooleanValue(boolean v) { value = v; }
		public boolean get() { return value; }
		public void set(boolean v) { value = v; }
	}
}
