/*
 * Tests StuckAwareNavigation on a bison spawned at 0.5, 64, 0.5 with a path started toward x 20.5.
 * The tests check when the navigation gives up a path, swaps it after unmoved ticks, and advances
 * its node index. They also check that DirectionalMoveControl turns the bison in bounded steps,
 * sets its speed and stops.
 */
package net.mivira.vanimals.api.server.entity.ai.pathing;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;
import net.mivira.vanimals.TestWorld;
import net.mivira.vanimals.api.server.entity.ai.control.DirectionalMoveControl;
import net.mivira.vanimals.common.entity.content.mob.ground.BisonEntity;
import net.mivira.vanimals.core.init.VEntityTypes;
import org.junit.jupiter.api.*;

class MovementTest {
    BisonEntity bison;
    StuckAwareNavigation nav;

    @BeforeEach
    void setUp() {
        TestWorld.reset();
        bison = TestWorld.spawn(VEntityTypes.BISON.get(), 0.5, 64, 0.5);
        // The cast works because BisonEntity.m_6037_ creates a StuckAwareNavigation.
        nav = (StuckAwareNavigation) bison.m_21573_();
        nav.m_26519_(20.5, 64, 0.5, 1);
    }

    /**
     * Passes the same position to m_6481_ on each call, as if the bison had not moved.
     */
    void unmoved(Vec3 at, int ticks) { for (int i = 0; i < ticks; i++) nav.m_6481_(at); }

    @Test
    void bisonDropsAPathItCannotFollow() {
        Set<Path> paths = new HashSet<>();
        // The level is not ticked, so the bison never moves. Over 200 navigation ticks, exactly
        // three different paths must appear before the navigation ends with none.
        for (int i = 0; i < 200; i++) {
            if (nav.m_26570_() != null) paths.add(nav.m_26570_());
            nav.m_7638_();
        }
        assertNull(nav.m_26570_());
        assertEquals(3, paths.size());
    }

    @Test
    void threeStrikesOfFortyOneUnmovedTicks() {
        Vec3 at = bison.m_20182_(), moved = at.m_82520_(1, 0, 0);
        Path p = nav.m_26570_();
        // 41 unmoved calls keep the path, and the 42nd call swaps it. After that, a run of 41
        // swaps it again.
        unmoved(at, 41);
        assertSame(p, nav.m_26570_());
        unmoved(at, 1);
        assertNotSame(p, p = nav.m_26570_());
        unmoved(at, 41);
        assertNotSame(p, p = nav.m_26570_());
        // One call at a new position comes before the next unmoved run. The test expects that run
        // to end with a path rather than null, so the move cleared the earlier strikes.
        unmoved(moved, 1);
        unmoved(moved, 41);
        assertNotNull(p = nav.m_26570_());
        // 40 calls at the moved spot and then a jump back to the old spot: each change of position
        // restarts the count, so neither run reaches the limit and the path stays the same.
        unmoved(moved, 40);
        unmoved(at, 41);
        assertSame(p, nav.m_26570_());
    }

    @Test
    void nodesAdvanceWithinTheMobsWidthOrOnwardPastThem() {
        for (int i = 0; i < 4; i++) nav.m_7638_();
        // After four ticks, the next node index is 2.
        assertEquals(2, nav.m_26570_().m_77399_());
        bison.m_6034_(2.0, 65, 0.5);
        nav.m_7638_();
        // With the bison 1.6 wide, x 2.0 leaves the index at 2, while x 3.0 moves it on to 3.
        assertEquals(2, nav.m_26570_().m_77399_());
        bison.m_6034_(3.0, 65, 0.5);
        nav.m_7638_();
        assertEquals(3, nav.m_26570_().m_77399_());
    }

    @Test
    void moveControlTurnsBoundedSetsSpeedAndStops() {
        var control = new DirectionalMoveControl<>(bison).setTurnSpeed(30);
        control.setWantedPosition(10.5, 64, 0.5, 2);
        // A turn speed of 30 moves yaw toward the target at +x in steps of -30, -60 and -90, then
        // holds. The 0.5 speed is the 0.25 attribute times the wanted speed of 2.
        for (float yaw : new float[] {-30, -60, -90, -90}) {
            control.m_8126_();
            assertEquals(yaw, bison.m_146908_(), 1e-3);
            assertEquals(yaw, bison.f_20883_, 1e-3);
            assertEquals(yaw, bison.f_20885_, 1e-3);
            assertEquals(0.5F, bison.m_6113_(), 1e-6);
        }
        // A target 0.01 away gives speed 0. A speed set by hand afterwards is set back to 0 on the
        // next update.
        control.setWantedPosition(0.51, 64, 0.5, 2);
        control.m_8126_();
        assertEquals(0, bison.m_6113_());
        bison.m_7910_(1);
        control.m_8126_();
        assertEquals(0, bison.m_6113_());
        control.setWantedPosition(10.5, 64, 0.5, 2);
        // After nav.m_26573_(), the control leaves speed at 0 even with a distant wanted position.
        nav.m_26573_();
        control.m_8126_();
        assertEquals(0, bison.m_6113_());
    }
}
