/*
 * Carries a container id and an entity id to the client side, where execute opens the mudskipper
 * menu and screen for that entity. Senders use the two-int constructor. Read and write move the
 * same two ints in the same order, so both ids arrive intact.
 */
package net.mivira.vanimals.io.network.packet;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;
import net.mivira.vanimals.api.io.network.AbstractNetworkPacket;
import net.mivira.vanimals.api.io.network.PacketSide;
import net.mivira.vanimals.api.io.network.Side;
import net.mivira.vanimals.client.screen.MudskipperMenu;
import net.mivira.vanimals.client.screen.MudskipperScreen;
import net.mivira.vanimals.common.entity.content.mob.water.MudskipperEntity;

import org.jetbrains.annotations.NotNull;

@PacketSide(side = Side.CLIENT)
public class OpenMudskipperScreenPacket extends AbstractNetworkPacket<OpenMudskipperScreenPacket> {

    private int containerId;
    private int entityId;

    public OpenMudskipperScreenPacket(int containerId, int entityId) {
        this.containerId = containerId;
        this.entityId = entityId;
    }

    @Override
    protected void read(@NotNull FriendlyByteBuf buf) {
        // Must mirror write: containerId first, then entityId, four bytes each.
        containerId = buf.readInt();
        entityId = buf.readInt();
    }

    @Override
    protected void write(@NotNull FriendlyByteBuf buf) {
        buf.writeInt(containerId);
        buf.writeInt(entityId);
    }

    @Override
    protected void execute(@NotNull Supplier<NetworkEvent.Context> contextSupplier) {
        var mc = Minecraft.m_91087_();
        // Nothing opens unless the entity lookup returns a MudskipperEntity.
        if (mc.f_91073_ != null && mc.f_91073_.m_6815_(entityId) instanceof MudskipperEntity mudskipper) {
            Player player = mc.f_91074_;
            if (player != null) {
                // The menu gets a new empty 4-slot container rather than anything read from the
                // entity, paired with the containerId received in the packet.
                var inventory = new SimpleContainer(4);
                var menu = new MudskipperMenu(containerId, player.m_150109_(), inventory, mudskipper);
                // The same menu instance is assigned to the player and passed to the screen, so
                // both work on one object.
                player.f_36096_ = menu;
                mc.m_91152_(new MudskipperScreen(menu, player.m_150109_(), mudskipper));
            }
        }
    }

    // Empty instance used when decoding the packet
    public OpenMudskipperScreenPacket() {}
}
