/*
 * Base packet that routes the IPacket calls encode and decode to the subclass write and read, and
 * turns handle into a gated, queued call to execute. handle asks canExecute first and queues
 * execute through the context's enqueueWork only when it returns true. It marks the packet handled
 * either way.
 */
package net.mivira.vanimals.api.io.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractNetworkPacket<T extends AbstractNetworkPacket<T>> implements IPacket {
    @Override
    public void encode(FriendlyByteBuf buf) {
        this.write(buf);
    }

    @Override
    public void decode(FriendlyByteBuf buf) {
        this.read(buf);
    }

    @Override
    public void handle(@NotNull Supplier<NetworkEvent.Context> context) {
        NetworkEvent.Context ctx = context.get();

        if (this.canExecute(ctx))
            ctx.enqueueWork(() -> this.execute(context));

        ctx.setPacketHandled(true);
    }

    protected abstract void read(@NotNull FriendlyByteBuf buf);

    protected abstract void write(@NotNull FriendlyByteBuf buf);

    protected abstract void execute(@NotNull Supplier<NetworkEvent.Context> context);

    protected boolean canExecute(NetworkEvent.Context context) {
        return true;
    }
}
