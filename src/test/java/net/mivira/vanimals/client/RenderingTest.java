/*
 * Checks the mod's entity renderers and models against a client that records what it draws. `draw`
 * runs an entity's renderer into a recording buffer and returns the texture paths in the order
 * they were bound. `renderer` returns the renderer object so a test can cast it to a concrete
 * type, and `tex` asks that renderer for one entity's texture. A static listener answers each
 * `SkipRenderingEvent` with the shared `veto` flag, so a test that turns skipping on must turn it
 * off again. The model tests pass angles straight to a model's `m_6973_` and read the rotations
 * left on named parts.
 */
package net.mivira.vanimals.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.standin.Launcher;
import net.mivira.vanimals.TestWorld;
import net.mivira.vanimals.api.client.event.SkipRenderingEvent;
import net.mivira.vanimals.client.model.entity.*;
import net.mivira.vanimals.client.renderer.entity.*;
import net.mivira.vanimals.common.entity.ai.data.Gender;
import net.mivira.vanimals.common.entity.content.mob.ground.BisonEntity;
import net.mivira.vanimals.common.entity.content.mob.water.*;
import net.mivira.vanimals.core.init.VEntityTypes;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RenderingTest {
    /**
     * Written relative to textures/entity/, the same form that `draw` returns, so it can be
     * compared with its output directly.
     */
    static final String SADDLE = "bison/bison_saddle.png";
    /**
     * The static listener reads this on every event and outlives each test, so it must stay false
     * except inside the rider test's try block, whose finally restores it.
     */
    static boolean veto;

    static {
        // Registered once when the class loads rather than in setUp, so repeated tests never stack
        // extra listeners; the false argument keeps cancelled events from reaching it.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, SkipRenderingEvent.class, e -> e.setShouldSkip(veto));
    }

    @BeforeEach
    void setUp() {
        TestWorld.reset();
    }

    /**
     * Renders at partial tick 1 with the packed light value passed through unchanged, then strips
     * the textures/entity/ prefix. The list keeps recording order, which the rider test relies on.
     */
    static List<String> draw(LivingEntity e, PoseStack ps) {
        var buf = new MultiBufferSource.Recording();
        Minecraft.m_91087_().m_91290_().m_114382_(e).m_7392_(e, 0, 1, ps, buf, 15728880);
        return buf.textures().stream().map(t -> t.m_135815_().replace("textures/entity/", "")).toList();
    }

    static Object renderer(Entity e) {
        return Minecraft.m_91087_().m_91290_().m_114382_(e);
    }

    static String tex(Entity e) {
        // Cuts off the first 16 characters, the length of "textures/entity/", so `tex` gives names
        // in the same form as `draw`.
        return Minecraft.m_91087_().m_91290_().m_114382_(e).m_5478_(e).m_135815_().substring(16);
    }

    @Test
    void aRiderIsHiddenAndDrawnOnTheBisonByItsLayerUnlessVetoed() {
        ServerPlayer p = TestWorld.player();
        BisonEntity b = TestWorld.spawn(VEntityTypes.BISON.get(), 0, 64, 0);
        b.m_5853_(null);
        p.m_20329_(b);
        // Drawn on its own, the mounted rider binds no texture at all.
        assertTrue(draw(p, new PoseStack()).isEmpty());
        PoseStack ps = new PoseStack();
        String steve = "player/wide/steve.png";
        // Bison body first, then the saddle, then the rider's skin drawn by the bison's layer, in
        // exactly this order.
        assertEquals(List.of("bison/bison.png", SADDLE, steve), draw(b, ps));
        // The seat offset must be recorded after the first stack operation and before the 0.9375
        // scale.
        int seat = ps.history().indexOf("translate 0.0 -0.5 0.0");
        assertTrue(seat > 0 && seat < ps.history().indexOf("scale 0.9375 0.9375 0.9375"));
        // The bison renderer must leave the stack at depth 1 once it has finished drawing.
        assertEquals(1, ps.depth());
        // The rider's `m_20148_` id is stored in `VClientProxy.hiddenEntities` while it rides.
        assertTrue(VClientProxy.hiddenEntities.contains(p.m_20148_()));
        // With `veto` on, the listener marks the event to be skipped, so the rider's skin must
        // drop out of the bison's draw.
        veto = true;
        try {
            assertFalse(draw(b, new PoseStack()).contains(steve));
        } finally {
            veto = false;
        }
    }

    @Test
    void textureNamesFollowTheStateAndEachIsOnTheClassPath() {
        FoureyedFishEntity f = TestWorld.spawn(VEntityTypes.FOUR_EYED_FISH.get(), 0.5, 64, 0.5);
        f.setMangroveVariant(true);
        f.setEyeless(true);
        f.m_6593_(Component.m_237113_("kOKUshibo"));
        // The mixed-case name "kOKUshibo" appears lower-cased in the file name, and the parts
        // follow in the order asserted.
        assertEquals("foureyed_fish/four_eyed_fish_kokushibo_mangrove_surprise_eyeless.png", tex(f));
        Set<String> names = new HashSet<>();
        BlockPos at = f.m_20183_();
        // Each bit of i sets one input: 1 the mangrove flag, 2 the eyeless flag, 4 the name, and 8
        // a block of `Blocks.f_49990_` at the fish's position. For example, i = 13 (binary 1101)
        // means mangrove, not eyeless, named, and with that block.
        for (int i = 0; i < 16; i++) {
            f.setMangroveVariant((i & 1) != 0);
            f.setEyeless((i & 2) != 0);
            f.m_6593_((i & 4) != 0 ? Component.m_237113_("Kokushibo") : null);
            TestWorld.fill(at, at, (i & 8) != 0 ? Blocks.f_49990_ : Blocks.AIR);
            names.add(tex(f));
        }
        MudskipperEntity m = TestWorld.spawn(VEntityTypes.MUDSKIPPER.get(), 0, 64, 0);
        for (int i = 0; i < 8; i++) {
            // Bit 1 picks the gender by its index, and bits 2 and 4 set `m_21561_` and `m_6863_`.
            m.setGender(Gender.values()[i & 1]);
            m.m_21561_((i & 2) != 0);
            m.m_6863_((i & 4) != 0);
            names.add(tex(m));
        }
        // The loop ended on i = 7, which gives gender index 1 with both flags on.
        assertEquals("mudskipper/mudskipper_female.png", tex(m));
        // Clearing `m_6863_` alone adds the "_angry" suffix.
        m.m_6863_(false);
        assertEquals("mudskipper/mudskipper_female_angry.png", tex(m));
        // The 16 fish states and 8 mudskipper states must give 20 distinct names, so some states
        // share a texture.
        assertEquals(20, names.size());
        BisonEntity b = TestWorld.spawn(VEntityTypes.BISON.get(), 0, 64, 0);
        b.m_5853_(null);
        names.addAll(draw(b, new PoseStack()));
        // Every collected name must resolve on the test class path; the name doubles as the
        // failure message.
        for (String n : names) assertNotNull(getClass().getClassLoader().getResource("assets/vanimals/textures/entity/" + n), n);
    }

    @Test
    void babiesAreHalfSizeAndOnlySaddledAdultsWearTheSaddle() {
        for (var type : List.of(VEntityTypes.BISON, VEntityTypes.FOUR_EYED_FISH, VEntityTypes.MUDSKIPPER)) {
            AgeableMob e = TestWorld.spawn(type.get(), 0, 64, 0);
            for (boolean baby : new boolean[]{false, true}) {
                e.m_6863_(baby);
                PoseStack ps = new PoseStack();
                draw(e, ps);
                // The second recorded operation is the scale: 1.0 for an adult and 0.5 for a baby.
                assertEquals(baby ? "scale 0.5 0.5 0.5" : "scale 1.0 1.0 1.0", ps.history().get(1));
            }
        }
        BisonEntity b = TestWorld.spawn(VEntityTypes.BISON.get(), 0, 64, 0);
        // A bison never given `m_5853_` draws no saddle, and a baby gets none even after
        // `m_5853_(null)`.
        assertFalse(draw(b, new PoseStack()).contains(SADDLE));
        b.m_5853_(null);
        b.m_6863_(true);
        assertFalse(draw(b, new PoseStack()).contains(SADDLE));
    }

    @Test
    void headsAreClampedTheFishTurnsAndBanksAndTailsSwingAgainstATurn() {
        float r30 = (float) Math.toRadians(30);
        BisonEntity b = TestWorld.spawn(VEntityTypes.BISON.get(), 0, 64, 0);
        BisonModel bm = ((BisonRenderer) renderer(b)).m_7200_();
        // A yaw of 90 and a pitch of -50 degrees are both clamped to 30 degrees, keeping their
        // signs on the two head axes.
        bm.m_6973_(b, 0, 0, 0, 90, -50);
        ModelPart head = bm.m_142109_().m_171324_("bison").m_171324_("head");
        assertEquals(r30, head.f_104204_, 1e-6);
        assertEquals(-r30, head.f_104203_, 1e-6);

        MudskipperEntity m = VEntityTypes.MUDSKIPPER.get().m_20615_(Launcher.clientLevel());
        MudskipperModel mm = ((MudskipperRenderer) renderer(m)).m_7200_();
        m.m_8119_();
        // Setting `f_20883_` to 10 between two ticks creates the turn that the tails swing
        // against; the expected target is -20 degrees.
        m.f_20883_ = 10;
        m.m_8119_();
        // The model is animated twice, so the smoothed tails take two steps toward the target.
        mm.m_6973_(m, 0, 0, 0, -90, 50);
        mm.m_6973_(m, 0, 0, 0, -90, 50);
        ModelPart body = mm.m_142109_().m_171324_("mudskipper").m_171324_("body");
        head = body.m_171324_("head");
        // Yaw -90 and pitch 50 clamp to -30 and 30 degrees.
        assertEquals(-r30, head.f_104204_, 1e-6);
        assertEquals(r30, head.f_104203_, 1e-6);
        float swing = (float) -Math.toRadians(20);
        // the tails' smoothing carries over between frames: two frames close 1 - 0.95² of the gap
        assertEquals((1 - 0.95F * 0.95F) * swing, body.m_171324_("top").f_104204_, 1e-5);
        // The inner tail smooths at 0.96: (1 - 0.9216) × -20° ≈ -1.57°, against about -1.95° for
        // the 0.95 segment.
        assertEquals((1 - 0.96F * 0.96F) * swing, body.m_171324_("top").m_171324_("tail").f_104204_, 1e-5);

        FoureyedFishEntity f = VEntityTypes.FOUR_EYED_FISH.get().m_20615_(Launcher.clientLevel());
        FourEyedFishModel fm = ((FourEyedFishRenderer) renderer(f)).m_7200_();
        f.m_8119_();
        f.f_20883_ = 10;
        f.m_8119_();
        f.m_146922_(20);
        fm.m_6973_(f, 0, 0, 0, 90, 45);
        ModelPart root = fm.m_142109_();
        // The fish's root is not clamped: 90° becomes π/2, 45° becomes π/4, and the roll is 0.45 ×
        // 0.05 = 0.0225.
        assertEquals(Math.PI / 2, root.f_104204_, 1e-6);
        assertEquals(Math.PI / 4, root.f_104203_, 1e-6);
        assertEquals(0.45F * 0.05F, root.f_104205_, 1e-6);
        // A second call gives the tails two smoothing steps, the same as for the mudskipper.
        fm.m_6973_(f, 0, 0, 0, 90, 45);
        ModelPart tail = root.m_171324_("foureyed").m_171324_("body").m_171324_("tail");
        assertEquals((1 - 0.95F * 0.95F) * swing, tail.f_104204_, 1e-5);
        assertEquals((1 - 0.96F * 0.96F) * swing, tail.m_171324_("tail2").f_104204_, 1e-5);
    }
}
