// Stand-in of Minecraft's ClientLevel (host class): plain behaviour only.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(ServerLevel server) { super(true, server); }
}
