// Stand-in of Minecraft's Attribute (host class): plain behaviour only.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;
	private final String descriptionId;
	protected Attribute(String descriptionId, double defaultValue) {
		this.defaultValue = defaultValue;
		this.descriptionId = descriptionId;
	}
	public double getDefaultValue() { return this.defaultValue; }
	public double sanitizeValue(double value) { return value; }
	public String getDescriptionId() { return this.descriptionId; }
	public String toString() { return this.descriptionId; }
}
