// Stand-in of Minecraft's MobSpawnSettings (host class).
package net.minecraft.world.level.biome;
import net.minecraft.world.entity.EntityType;
public class MobSpawnSettings {
	public static class SpawnerData {
		public final EntityType<?> type;
		public final int minCount, maxCount;
		private int weight;
		public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
			this.type = type;
			this.weight = weight;
			this.minCount = minCount;
			this.maxCount = maxCount;
		}
		/**
		 * A plain int here, where Minecraft returns a Weight.
		 */
		public int getWeight() { return weight; }
	}
}
