// Stand-in of Minecraft's MobBucketItem (host class, Forge constructor): spawns the mob from the stack's tag.
package net.minecraft.world.item;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
public class MobBucketItem extends BucketItem {
	private Supplier<? extends EntityType<?>> type;
	public MobBucketItem(Supplier<? extends EntityType<?>> type, Supplier<? extends Fluid> fluid, Supplier<? extends SoundEvent> emptySound, Item.Properties p) {
		super(fluid, p);
		this.type = type;
	}
	public void m_142131_(Player player, Level level, ItemStack stack, BlockPos pos) {
		if (level instanceof ServerLevel sl && getFishType().m_20592_(sl, stack, null, pos, MobSpawnType.BUCKET, true, false) instanceof Bucketable b) {
			b.m_142278_(stack.m_41784_());
			b.m_27497_(true);
		}
	}
	/**
	 * Only the mob is placed here; in Minecraft the bucket's use also pours water, plays the empty
	 * sound and empties the bucket.
	 */
	public InteractionResult m_6225_(UseOnContext c) {
		m_142131_(c.getPlayer(), c.getLevel(), c.getItemInHand(), c.getClickedPos());
		return InteractionResult.m_19078_(c.getLevel().f_46443_);
	}
	protected EntityType<?> getFishType() { return type.get(); }
}
