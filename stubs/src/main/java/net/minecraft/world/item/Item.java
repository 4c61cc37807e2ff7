// Stand-in of Minecraft's Item (host class).
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.ForgeRegistries;
public class Item implements ItemLike {
	private int maxStackSize;
	private FoodProperties food;
	public Item(Properties p) {
		maxStackSize = p.maxStackSize;
		food = p.food;
	}
	public Item asItem() { return this; }
	public int getMaxStackSize() { return maxStackSize; }
	public FoodProperties getFoodProperties() { return food; }
	public boolean m_41473_() { return food != null; }
	public ItemStack m_7968_() { return new ItemStack(this); }
	public InteractionResult m_6225_(UseOnContext c) { return InteractionResult.PASS; }
	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity e) { return m_41473_() ? e.m_5584_(level, stack) : stack; }
	public String toString() {
		var key = ForgeRegistries.ITEMS.getKey(this);
		return key == null ? super.toString() : key.m_135815_();
	}
	public static class Properties {
		int maxStackSize = 64;
		FoodProperties food;
		public Properties m_41489_(FoodProperties f) { food = f; return this; }
		public Properties m_41487_(int n) { maxStackSize = n; return this; }
		/**
		 * Rarity is dropped here; Minecraft's Properties stores it on the item.
		 */
		public Properties m_41497_(Rarity r) { return this; }
	}
}
