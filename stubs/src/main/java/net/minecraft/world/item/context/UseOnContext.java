// Stand-in of Minecraft's UseOnContext (host class).
package net.minecraft.world.item.context;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class UseOnContext {
	private Level level;
	private Player player;
	private ItemStack stack;
	private BlockPos pos;
	/**
	 * The hand is dropped here; Minecraft's context keeps it.
	 */
	public UseOnContext(Level l, Player p, InteractionHand hand, ItemStack s, BlockPos b) {
		level = l;
		player = p;
		stack = s;
		pos = b;
	}
	public Level getLevel() { return level; }
	public Player getPlayer() { return player; }
	public ItemStack getItemInHand() { return stack; }
	public BlockPos getClickedPos() { return pos; }
}
