/*
 * Sends a key and its press type from a client to the server, which passes them to the entity
 * returned for the sending player, but only if that entity is an InputableEntity. Each enum
 * travels as a single byte holding its ordinal.
 */
package net.mivira.vanimals.io.network.packet;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.mivira.vanimals.api.io.input.InputKey;
import net.mivira.vanimals.api.io.input.InputableEntity;
import net.mivira.vanimals.api.io.input.KeyPressType;
import net.mivira.vanimals.api.io.network.AbstractNetworkPacket;
import net.mivira.vanimals.api.io.network.PacketSide;
import net.mivira.vanimals.api.io.network.Side;

import org.jetbrains.annotations.NotNull;

@PacketSide(side = Side.SERVER)
public class PlayerInputPacket extends AbstractNetworkPacket<PlayerInputPacket> {

    private InputKey key;
    private KeyPressType type;

    public PlayerInputPacket(@NotNull InputKey key, @NotNull KeyPressType type) {
        this.key = key;
        this.type = type;
    }

    @Override
    protected void read(@NotNull FriendlyByteBuf buf) {
        // Decoding is by ordinal: a byte of 2 becomes values()[2], so both sides need the same
        // enum constant order.
        this.key = InputKey.values()[buf.readByte()];
        this.type = KeyPressType.values()[buf.readByte()];
    }

    @Override
    protected void write(@NotNull FriendlyByteBuf buf) {
        // writeByte keeps only the low eight bits of the ordinal.
        buf.writeByte(this.key.ordinal());
        buf.writeByte(this.type.ordinal());
    }

    @Override
    protected void execute(@NotNull Supplier<NetworkEvent.Context> context) {
        var ctx = context.get();
        // getSender can return null, so the check below guards it. The input is dropped when there
        // is no sender, when the first check on the player fails, or when the returned entity is
        // not an InputableEntity.
        ServerPlayer player = ctx.getSender();
        if (player != null && player.m_20159_() && player.m_20201_() instanceof InputableEntity inputable) {
            inputable.handleInput(this.key, this.type);
        }
    }

    // Empty instance used when decoding the packet
    public PlayerInputPacket() {}
}
