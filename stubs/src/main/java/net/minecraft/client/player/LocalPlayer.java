// Stand-in of Minecraft's LocalPlayer (host class): plain behaviour only.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final ServerPlayer twin;
	public LocalPlayer(ClientLevel level, ServerPlayer t) {
		super(level, t.getScoreboardName());
		twin = t;
		setUUID(t.m_20148_());
	}
	public ServerPlayer getTwin() { return twin; }
	/**
	 * Reads the vehicle from the server twin, not this entity.
	 */
	public Entity m_20202_() { return twin.m_20202_(); }
}
