/*
 * Contract for a message: encode writes it to a buffer, decode reads it back, and handle acts on
 * receipt.
 */
package net.mivira.vanimals.api.io.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import org.jetbrains.annotations.NotNull;

public interface IPacket {
    void encode(@NotNull FriendlyByteBuf buf);
    void decode(@NotNull FriendlyByteBuf buf);
    void handle(@NotNull Supplier<NetworkEvent.Context> context);
}
