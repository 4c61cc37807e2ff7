// Stand-in of Minecraft's AttributeSupplier (host class): plain behaviour only.
package net.minecraft.world.entity.ai.attributes;

import com.google.common.collect.ImmutableMap;
import java.util.*;

public class AttributeSupplier {
	private final Map<Attribute, Double> instances;
	public AttributeSupplier(Map<Attribute, Double> instances) { this.instances = ImmutableMap.copyOf(instances); }
	public static Builder builder() { return new Builder(); }
	public Map<Attribute, Double> getBaseValues() { return this.instances; }
	public static class Builder {
		private final Map<Attribute, Double> builder = new LinkedHashMap<>();
		public Builder add(Attribute attribute) { return m_22268_(attribute, attribute.getDefaultValue()); }
		public Builder m_22268_(Attribute attribute, double value) {
			this.builder.put(attribute, value);
			return this;
		}
		/**
		 * Unlike Minecraft, the builder can still be changed after building, and later changes do
		 * not reach the copy.
		 */
		public AttributeSupplier m_22265_() { return new AttributeSupplier(this.builder); }
	}
}
