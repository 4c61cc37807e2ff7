// Stand-in infrastructure: Mixin's global properties, kept in a map.
package net.minecraftforge.standin;

import java.util.*;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

@SuppressWarnings("unchecked")
public class StandinGlobalPropertyService implements IGlobalPropertyService {
	private record Key(String name) implements IPropertyKey {}
	private final Map<IPropertyKey, Object> map = new HashMap<>();
	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public <T> T getProperty(IPropertyKey key) { return (T) map.get(key); }
	/**
	 * HashMap.compute drops the entry when value is null, so setting null removes the property.
	 */
	public void setProperty(IPropertyKey key, Object value) { map.compute(key, (k, v) -> value); }
	public <T> T getProperty(IPropertyKey key, T dflt) { return (T) map.getOrDefault(key, dflt); }
	public String getPropertyString(IPropertyKey key, String dflt) { return map.containsKey(key) ? map.get(key).toString() : dflt; }
}
