// Stand-in of Forge's PacketDistributor: where a packet goes (the stand-in has one client, so a client target reaches it).
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public PacketTarget with(Supplier<T> target) { return new PacketTarget(NetworkDirection.PLAY_TO_CLIENT); }
	public record PacketTarget(NetworkDirection direction) {}
}
