// Stand-in of Minecraft's SaddleItem (host class).
package net.minecraft.world.item;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
public class SaddleItem extends Item {
	public SaddleItem(Item.Properties p) { super(p); }
	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		if (!(target instanceof Saddleable s && target.m_6084_() && !s.m_6254_() && s.m_6741_())) return InteractionResult.PASS;
		boolean client = player.m_9236_().f_46443_;
		if (!client) {
			// No equip game event is sent here, unlike Minecraft.
			s.m_5853_(SoundSource.NEUTRAL);
			stack.m_41774_(1);
		}
		return InteractionResult.m_19078_(client);
	}
}
