// Stand-in of Minecraft's Player (host class): plain behaviour only.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inv = new Inventory(this);
	private final Abilities abilities = new Abilities();
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;
	public final List<Component> receivedMessages = new ArrayList<>();
	protected Player(Level level, String n) {
		super(EntityType.PLAYER, level);
		name = n;
		f_36096_ = f_36095_ = new InventoryMenu(inv, !level.f_46443_, this);
	}
	public static AttributeSupplier.Builder createAttributes() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22279_, 0.1).add(Attributes.f_22283_); }
	public String getScoreboardName() { return name; }
	/**
	 * Uses a set custom name; Minecraft's player name is always the profile name.
	 */
	public Component m_7755_() { return m_8077_() ? m_7770_() : Component.m_237113_(name); }
	public Inventory m_150109_() { return inv; }
	public Abilities m_150110_() { return abilities; }
	public void m_5661_(Component c, boolean actionBar) { receivedMessages.add(c); }
	public void m_6915_() { f_36096_ = f_36095_; }
	public ItemStack m_21205_() { return inv.m_36056_(); }
	public ItemStack m_21206_() { return inv.m_8020_(40); }
	public void m_21008_(InteractionHand h, ItemStack s) { inv.m_6836_(h == InteractionHand.MAIN_HAND ? inv.f_35977_ : 40, s); }
	/**
	 * Minecraft first gives a spectator only a menu and PASS, and emits a game event on item
	 * success; neither happens here.
	 */
	public InteractionResult m_36157_(Entity e, InteractionHand h) {
		ItemStack s = m_21120_(h), copy = s.m_41777_();
		InteractionResult r = e.m_6096_(this, h);
		if (r.m_19077_()) {
			if (abilities.f_35937_ && s == m_21120_(h) && s.m_41613_() < copy.m_41613_()) s.m_41764_(copy.m_41613_());
			return r;
		}
		if (!s.m_41619_() && e instanceof LivingEntity l) {
			if (abilities.f_35937_) s = copy;
			r = s.m_41720_().m_6880_(s, this, l, h);
			if (r.m_19077_()) {
				if (s.m_41619_() && !abilities.f_35937_) m_21008_(h, ItemStack.f_41583_);
				return r;
			}
		}
		return InteractionResult.PASS;
	}
}
