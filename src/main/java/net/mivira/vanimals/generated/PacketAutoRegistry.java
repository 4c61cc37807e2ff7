/*
 * Registers the two packet classes, OpenMudskipperScreenPacket and PlayerInputPacket, with the
 * given NetworkCreator, one call each.
 */
package net.mivira.vanimals.generated;

import net.mivira.vanimals.api.io.network.NetworkCreator;
import net.mivira.vanimals.io.network.packet.OpenMudskipperScreenPacket;
import net.mivira.vanimals.io.network.packet.PlayerInputPacket;

public class PacketAutoRegistry {
    public static void registerPackets(NetworkCreator api) {
        api.regPacket(OpenMudskipperScreenPacket.class);
        api.regPacket(PlayerInputPacket.class);
    }
}
