// Stand-in of Minecraft's BlockState (host class).
package net.minecraft.world.level.block.state;
import net.minecraft.world.level.block.Block;
public class BlockState extends BlockBehaviour.BlockStateBase {
	public BlockState(Block b) { super(b); }
}
