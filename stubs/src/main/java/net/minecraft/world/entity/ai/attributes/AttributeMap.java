// Stand-in of Minecraft's AttributeMap (host class): plain behaviour only.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        supplier.getBaseValues().forEach((attribute, value) -> this.attributes.put(attribute, new AttributeInstance(attribute, value)));
    }

    @Nullable
    public AttributeInstance getInstance(Attribute attribute) {
        return this.attributes.get(attribute);
    }

    /** The instance's value, or the attribute's default when the entity has none. */
    public double getValue(Attribute attribute) {
        AttributeInstance instance = this.attributes.get(attribute);
        return instance != null ? instance.getValue() : attribute.getDefaultValue();
    }
}
