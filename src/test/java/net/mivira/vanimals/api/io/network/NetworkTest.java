/*
 * Tests the mod's packet layer against the shared test world, which is reset before each test. One
 * test sends real packets both ways: input packets to a ridden bison, then a screen-opening packet
 * to the client. Two local packet classes test handling that is refused and decoding of a class
 * without an empty constructor.
 */
package net.mivira.vanimals.api.io.network;

import static org.junit.jupiter.api.Assertions.*;

import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.*;
import net.minecraftforge.standin.Launcher;
import net.mivira.vanimals.TestWorld;
import net.mivira.vanimals.Vanimals;
import net.mivira.vanimals.api.io.input.*;
import net.mivira.vanimals.client.screen.MudskipperScreen;
import net.mivira.vanimals.core.init.VEntityTypes;
import net.mivira.vanimals.io.network.packet.*;
import org.junit.jupiter.api.*;

class NetworkTest {
    @BeforeEach
    void reset() { TestWorld.reset(); }

    /**
     * canExecute always returns false, and ran records whether execute was reached anyway.
     */
    @PacketSide(side = Side.SERVER)
    public static class Refused extends AbstractNetworkPacket<Refused> {
        boolean ran;
        protected void read(FriendlyByteBuf b) {}
        protected void write(FriendlyByteBuf b) {}
        protected void execute(Supplier<NetworkEvent.Context> c) { ran = true; }
        protected boolean canExecute(NetworkEvent.Context c) { return false; }
    }

    @PacketSide(side = Side.SERVER)
    public static class NoEmptyConstructor extends Refused { public NoEmptyConstructor(int i) {} }

    @Test
    void bothPacketsLoopBackThroughTheModsChannel() {
        var bison = TestWorld.spawn(VEntityTypes.BISON.get(), 0, 64, 0);
        // The player mounts first. The test expects PRESS to set the bison's m_20142_ and RELEASE
        // to clear it, as BisonEntity.handleInput does for SPRINT.
        TestWorld.player().m_20329_(bison);
        Vanimals.NETWORK.sendToServer(new PlayerInputPacket(InputKey.SPRINT, KeyPressType.PRESS));
        assertTrue(bison.m_20142_());
        Vanimals.NETWORK.sendToServer(new PlayerInputPacket(InputKey.SPRINT, KeyPressType.RELEASE));
        assertFalse(bison.m_20142_());
        var mudskipper = TestWorld.spawn(VEntityTypes.MUDSKIPPER.get(), 0, 64, 1);
        // Clears the screen first, so the instance check proves that the packet opened the
        // MudskipperScreen.
        Minecraft.m_91087_().m_91152_(null);
        Vanimals.NETWORK.sendToClient(TestWorld.player(), new OpenMudskipperScreenPacket(7, mudskipper.m_19879_()));
        assertInstanceOf(MudskipperScreen.class, Minecraft.m_91087_().f_91080_);
        // The 7 sent in the packet is expected to come back as f_36096_.f_38840_ on the local
        // player.
        assertEquals(7, Launcher.localPlayer().f_36096_.f_38840_);
        Minecraft.m_91087_().m_91152_(null);
    }

    @Test
    void refusedPacketIsHandledButNotRun() {
        var ctx = new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, TestWorld.player());
        Refused p = new Refused();
        p.handle(() -> ctx);
        // The context counts as handled even though canExecute refused the packet.
        assertTrue(ctx.getPacketHandled());
        assertFalse(p.ran);
    }

    @Test
    void decodingNeedsAnEmptyConstructor() {
        var net = new NetworkCreator(new ResourceLocation("vanimals", "test"));
        net.regPacket(NoEmptyConstructor.class);
        // The failure is expected at send time, when the packet goes through the channel.
        assertThrows(IllegalStateException.class, () -> net.sendToServer(new NoEmptyConstructor(1)));
    }
}
