// Stand-in of Minecraft's RangedAttribute (host class): plain behaviour only.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
	private final double minValue;
	private final double maxValue;
	/**
	 * Unlike Minecraft, a bad range or an out-of-range default is not rejected.
	 */
	public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
		super(descriptionId, defaultValue);
		minValue = min;
		maxValue = max;
	}
	public double getMinValue() { return minValue; }
	public double getMaxValue() { return maxValue; }
	public double sanitizeValue(double value) { return Double.isNaN(value) ? minValue : Math.max(minValue, Math.min(value, maxValue)); }
}
