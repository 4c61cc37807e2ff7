// Stand-in of Minecraft's FoodProperties (host class).
package net.minecraft.world.food;
public class FoodProperties {
	private int nutrition;
	private float saturation;
	private boolean meat;
	public int getNutrition() { return nutrition; }
	public float getSaturationModifier() { return saturation; }
	public boolean isMeat() { return meat; }
	public static class Builder {
		private FoodProperties f = new FoodProperties();
		public Builder m_38760_(int n) { f.nutrition = n; return this; }
		public Builder m_38758_(float s) { f.saturation = s; return this; }
		public Builder m_38757_() { f.meat = true; return this; }
		/**
		 * Hands out its one shared instance; Minecraft builds a new object on each call.
		 */
		public FoodProperties m_38767_() { return f; }
	}
}
