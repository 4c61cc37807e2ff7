// Stand-in of Minecraft's ServerPlayer (host class): plain behaviour only.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
	public int f_8940_;
	public ServerPlayer(ServerLevel level, String name) { super(level, name); }
	public ServerLevel serverLevel() { return (ServerLevel) m_9236_(); }
	public void m_9217_() { f_8940_ = f_8940_ % 100 + 1; }
	/**
	 * Copies stacks directly into the local client's matching menu, where Minecraft's server sends
	 * packets.
	 */
	public void m_143399_(AbstractContainerMenu menu) {
		Player client = Minecraft.m_91087_().f_91074_;
		if (client == null || client.f_36096_ == null || client.f_36096_.f_38840_ != menu.f_38840_) return;
		AbstractContainerMenu clientMenu = client.f_36096_;
		for (int i = 0; i < menu.f_38839_.size() && i < clientMenu.f_38839_.size(); i++) clientMenu.f_38839_.get(i).m_5852_(menu.f_38839_.get(i).m_7993_().m_41777_());
	}
	public void m_6915_() {
		f_36096_.m_6877_(this);
		super.m_6915_();
	}
}
