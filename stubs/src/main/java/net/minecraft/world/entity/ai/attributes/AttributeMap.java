// Stand-in of Minecraft's AttributeMap (host class): plain behaviour only.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
	public AttributeMap(AttributeSupplier supplier) { supplier.getBaseValues().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(attribute, value))); }
	public AttributeInstance getInstance(Attribute attribute) { return attributes.get(attribute); }
	/**
	 * A missing attribute gives its default value here, while Minecraft throws.
	 */
	public double getValue(Attribute attribute) {
		AttributeInstance instance = attributes.get(attribute);
		return instance != null ? instance.getValue() : attribute.getDefaultValue();
	}
}
