/*
 * Registers each packet class under the next free index, with a direction taken from its
 * PacketSide annotation. It decodes an incoming message by building a fresh instance through the
 * no-argument constructor and letting that instance read the buffer. Packets are sent to a single
 * player or to the server.
 */
package net.mivira.vanimals.api.io.network;

import java.lang.reflect.InvocationTargetException;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps a Forge SimpleChannel. Each registered packet class gets the next index, and its direction comes from its
 * {@link PacketSide}.
 */
public class NetworkCreator {
    /**
     * Both the client and the server test the remote version with equals, so a peer announcing any
     * other string is refused.
     */
    private static final String PROTOCOL_VERSION = "1";
    private final SimpleChannel channel;
    /**
     * Indices depend only on registration order, so the first class gets 0, the next 1, and so on.
     */
    private int nextIndex = 0;

    public NetworkCreator(@NotNull ResourceLocation name) {
        this.channel = NetworkRegistry.newSimpleChannel(name, () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
    }

    public <T extends IPacket> void regPacket(@NotNull Class<T> clazz) {
        // Every registered class needs @PacketSide; without it getAnnotation returns null and this
        // line throws NullPointerException.
        NetworkDirection direction = clazz.getAnnotation(PacketSide.class).side() == Side.CLIENT
                ? NetworkDirection.PLAY_TO_CLIENT
                : NetworkDirection.PLAY_TO_SERVER;
        this.channel.messageBuilder(clazz, this.nextIndex++, direction)
                .encoder(IPacket::encode)
                .decoder(buf -> decode(clazz, buf))
                // The packet sets itself handled and queues its own work.
                .consumerNetworkThread(IPacket::handle)
                .add();
    }

    public void sendToClient(@NotNull ServerPlayer player, @NotNull IPacket packet) {
        this.channel.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }

    public void sendToServer(@NotNull IPacket packet) {
        this.channel.sendToServer(packet);
    }

    /**
     * Reflection failures come back as an IllegalStateException carrying the original exception as
     * its cause; exceptions thrown by packet.decode itself are not caught here.
     */
    private static <T extends IPacket> T decode(Class<T> clazz, FriendlyByteBuf buf) {
        try {
            T packet = clazz.getDeclaredConstructor().newInstance();
            packet.decode(buf);
            return packet;
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            throw new IllegalStateException("Packet " + clazz.getName() + " needs a public no-argument constructor", e);
        }
    }
}
