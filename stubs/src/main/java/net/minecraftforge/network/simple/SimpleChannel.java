// Stand-in of Forge's SimpleChannel: a loopback channel; a sent message is encoded, decoded and handled on the other side at once.
package net.minecraftforge.network.simple;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private record Handler<M>(int index, Class<M> type, NetworkDirection direction, BiConsumer<M, FriendlyByteBuf> encoder,
                              Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
    }

    private final ResourceLocation name;
    private final Map<Class<?>, Handler<?>> byClass = new LinkedHashMap<>();
    private final Map<Integer, Handler<?>> byIndex = new LinkedHashMap<>();
    private NetworkEvent.Context lastContext;

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public ResourceLocation getName() {
        return this.name;
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int index) {
        return new MessageBuilder<>(this, type, index, null);
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int index, NetworkDirection direction) {
        return new MessageBuilder<>(this, type, index, direction);
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
        this.registerMessage(index, type, encoder, decoder, consumer, Optional.empty());
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> consumer, Optional<NetworkDirection> direction) {
        this.add(new Handler<>(index, type, direction.orElse(null), encoder, decoder, consumer));
    }

    private synchronized void add(Handler<?> handler) {
        if (handler.encoder() == null || handler.decoder() == null || handler.consumer() == null)
            throw new IllegalStateException("Message " + handler.type().getName() + " needs an encoder, a decoder and a consumer");
        if (this.byIndex.containsKey(handler.index())) throw new IllegalArgumentException("Duplicate message index " + handler.index() + " on " + this.name);
        if (this.byClass.containsKey(handler.type())) throw new IllegalArgumentException("Duplicate message type " + handler.type().getName() + " on " + this.name);
        this.byIndex.put(handler.index(), handler);
        this.byClass.put(handler.type(), handler);
        System.out.println("[network] " + this.name + " packet #" + handler.index() + " " + handler.type().getSimpleName() + " "
                + (handler.direction() == null ? "ANY" : handler.direction().name()));
    }

    /** Messages go to the (single) client, whatever the target. */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        this.deliver(message, target.getDirection(), null);
    }

    public <M> void sendToServer(M message) {
        this.deliver(message, NetworkDirection.PLAY_TO_SERVER, findSender());
    }

    public <M> void sendTo(M message, ServerPlayer player, NetworkDirection direction) {
        this.deliver(message, direction, direction == NetworkDirection.PLAY_TO_SERVER ? player : null);
    }

    /** The server player whose UUID is the local player's. */
    private static ServerPlayer findSender() {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer local = mc.f_91074_;
        if (local == null) return null;
        ClientLevel client = mc.f_91073_;
        if (client != null && client.getServer() != null
                && client.getServer().getEntity(local.m_20148_()) instanceof ServerPlayer player) return player;
        return local.getTwin();
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
        Handler<M> handler;
        synchronized (this) {
            handler = (Handler<M>) this.byClass.get(message.getClass());
        }
        if (handler == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + this.name);
        FriendlyByteBuf out = new FriendlyByteBuf();
        out.writeByte(handler.index());
        handler.encoder().accept(message, out);
        FriendlyByteBuf in = new FriendlyByteBuf(out.toByteArray());
        Handler<M> receiver;
        synchronized (this) {
            receiver = (Handler<M>) this.byIndex.get((int) in.readUnsignedByte());
        }
        if (receiver.direction() != null && receiver.direction() != direction) {
            System.err.println("[network] " + this.name + ": dropped " + message.getClass().getSimpleName() + " sent " + direction + ", registered " + receiver.direction());
            return;
        }
        M decoded = receiver.decoder().apply(in);
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
        this.lastContext = context;
        receiver.consumer().accept(decoded, () -> context);
    }

    /** Stand-in only: the context of the last message handled on this channel (null before any). */
    public NetworkEvent.Context standinLastContext() {
        return this.lastContext;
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

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        /** As Forge: the handler runs as enqueued work, then the packet is marked handled. */
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
            this.consumer = (message, context) -> {
                context.get().enqueueWork(() -> consumer.accept(message, context));
                context.get().setPacketHandled(true);
            };
            return this;
        }

        public MessageBuilder<M> consumerNetworkThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() {
            this.channel.add(new Handler<>(this.index, this.type, this.direction, this.encoder, this.decoder, this.consumer));
        }
    }
}
