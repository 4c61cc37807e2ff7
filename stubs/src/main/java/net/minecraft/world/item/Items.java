// Stand-in of Minecraft's Items (host class).
package net.minecraft.world.item;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;
public class Items {
	/**
	 * Block items such as mud and the dead corals are plain Item here rather than block items as
	 * in Minecraft, shears have no durability, and spider eye carries no poison effect.
	 */
	public static final Item AIR = r("air"), f_220216_ = r("mud"), f_41866_ = r("dead_bush"), f_42280_ = r("dead_tube_coral_block"),
			f_42281_ = r("dead_brain_coral_block"), f_42282_ = r("dead_bubble_coral_block"), f_42283_ = r("dead_fire_coral_block"),
			f_42284_ = r("dead_horn_coral_block"), f_42295_ = r("dead_brain_coral"), f_42296_ = r("dead_bubble_coral"), f_42297_ = r("dead_fire_coral"),
			f_42298_ = r("dead_horn_coral"), f_42299_ = r("dead_tube_coral"), f_42358_ = r("dead_tube_coral_fan"), f_42359_ = r("dead_brain_coral_fan"),
			f_42360_ = r("dead_bubble_coral_fan"), f_42361_ = r("dead_fire_coral_fan"), f_42362_ = r("dead_horn_coral_fan"), f_42405_ = r("wheat"),
			f_42447_ = r("water_bucket", new BucketItem(() -> Fluids.f_76193_, one())), f_42450_ = r("saddle", new SaddleItem(one())),
			f_42574_ = r("shears", new Item(one())),
			f_42591_ = r("spider_eye", new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.8F).m_38767_()))),
			f_42592_ = r("fermented_spider_eye");
	private static Item.Properties one() { return new Item.Properties().m_41487_(1); }
	private static Item r(String name) { return r(name, new Item(new Item.Properties())); }
	private static Item r(String name, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
		return item;
	}
}
