// Stand-in of Minecraft's Ingredient (host class).
package net.minecraft.world.item.crafting;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
public class Ingredient implements Predicate<ItemStack> {
	private List<Item> items;
	private Ingredient(List<Item> items) { this.items = items; }
	public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList()); }
	/**
	 * With no items this matches nothing; Minecraft's matches empty stacks.
	 */
	public boolean test(ItemStack s) { return s != null && items.contains(s.m_41720_()); }
}
