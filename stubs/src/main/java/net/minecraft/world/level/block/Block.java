// Stand-in of Minecraft's Block (host class).
package net.minecraft.world.level.block;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.registries.ForgeRegistries;
public class Block extends BlockBehaviour implements ItemLike {
	private BlockState state = new BlockState(this);
	public Block(Properties p) { super(p); }
	public final BlockState m_49966_() { return state; }
	/**
	 * Matched by registry name, not by Minecraft's block-to-item map.
	 */
	public Item asItem() {
		var key = ForgeRegistries.BLOCKS.getKey(this);
		Item item = key == null ? null : ForgeRegistries.ITEMS.getValue(key);
		return item == null ? Items.AIR : item;
	}
}
