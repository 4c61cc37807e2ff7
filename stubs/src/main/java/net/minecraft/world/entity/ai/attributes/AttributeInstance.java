// Stand-in of Minecraft's AttributeInstance (host class): plain behaviour only; no modifiers.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;
	public AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}
	public Attribute getAttribute() { return this.attribute; }
	public double getBaseValue() { return this.baseValue; }
	/**
	 * Just stores it; vanilla also flags dirty and notifies.
	 */
	public void m_22100_(double value) { this.baseValue = value; }
	public double getValue() { return this.attribute.sanitizeValue(this.baseValue); }
}
