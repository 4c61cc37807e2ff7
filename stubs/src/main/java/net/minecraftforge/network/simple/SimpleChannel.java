// Stand-in of Forge's SimpleChannel: a loopback channel; a sent message is encoded, decoded and handled on the other side at once.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

@SuppressWarnings("unchecked")
public class SimpleChannel {
	private record Handler<M>(int index, NetworkDirection direction, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {}
	private final ResourceLocation name;
	private final Map<Class<?>, Handler<?>> byClass = new HashMap<>();
	private final Map<Integer, Handler<?>> byIndex = new HashMap<>();
	private NetworkEvent.Context last;

	public SimpleChannel(ResourceLocation name) { this.name = name; }
	public <M> MessageBuilder<M> messageBuilder(Class<M> type, int index, NetworkDirection direction) { return new MessageBuilder<>(this, type, index, direction); }
	/**
	 * Only the target's direction is used; Forge sends to the player the target names.
	 */
	public <M> void send(PacketDistributor.PacketTarget target, M message) { deliver(message, target.direction(), null); }
	// The sender is the server player behind the local player.
	public <M> void sendToServer(M message) {
		var local = Minecraft.m_91087_().f_91074_;
		deliver(message, NetworkDirection.PLAY_TO_SERVER, local == null ? null : local.getTwin());
	}
	public NetworkEvent.Context standinLastContext() { return last; }

	private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
		Handler<M> h = (Handler<M>) Objects.requireNonNull(byClass.get(message.getClass()), "Unregistered message " + message.getClass().getName());
		FriendlyByteBuf out = new FriendlyByteBuf();
		out.writeByte(h.index());
		h.encoder().accept(message, out);
		FriendlyByteBuf in = new FriendlyByteBuf(out.toByteArray());
		Handler<M> r = (Handler<M>) byIndex.get(in.readByte() & 0xFF);
		if (r.direction() != direction) {
			System.err.println("[network] " + name + ": dropped " + message.getClass().getSimpleName() + " sent " + direction + ", registered " + r.direction());
			return;
		}
		NetworkEvent.Context ctx = last = new NetworkEvent.Context(direction, sender);
		// The handler runs at once on the sender's thread, where Forge calls it later on the
		// receiving side's network thread.
		r.consumer().accept(r.decoder().apply(in), () -> ctx);
	}

	public static class MessageBuilder<M> {
		private final SimpleChannel channel;
		private final Class<M> type;
		private final int index;
		private final NetworkDirection direction;
		private BiConsumer<M, FriendlyByteBuf> encoder;
		private Function<FriendlyByteBuf, M> decoder;
		private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

		MessageBuilder(SimpleChannel channel, Class<M> type, int index, NetworkDirection direction) {
			this.channel = channel;
			this.type = type;
			this.index = index;
			this.direction = direction;
		}
		public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
		public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
		public MessageBuilder<M> consumerNetworkThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) { this.consumer = consumer; return this; }
		public void add() {
			Handler<M> h = new Handler<>(index, direction, encoder, decoder, consumer);
			channel.byClass.put(type, h);
			channel.byIndex.put(index, h);
			System.out.println("[network] " + channel.name + " packet #" + index + " " + type.getSimpleName() + " " + direction);
		}
	}
}
