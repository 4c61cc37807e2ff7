/*
 * Drives a bison through a mounted player and through direct calls to `handleInput`. setUp gives
 * each test a new level, a player and a bison at the origin. `saddleAndMount` hands the player an
 * `Items.f_42450_` and uses it on the bison twice, which the first test shows leaves the bison
 * `m_6254_` and carrying the player. `key` sets a client key mapping and then calls the client's
 * `m_91398_`, so each key change is handled before the next assertion. `STUNNED_TICKS` is read per
 * bison and followed through ticks and a save/load round trip.
 */
package net.mivira.vanimals.common.entity.content.mob.ground;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.mivira.vanimals.common.entity.content.mob.ground.BisonEntity.STUNNED_TICKS;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.mivira.vanimals.TestWorld;
import net.mivira.vanimals.api.io.input.*;
import net.mivira.vanimals.common.entity.content.mob.water.MudskipperEntity;
import net.mivira.vanimals.core.init.VEntityTypes;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BisonEntityTest {
    ServerLevel level;
    ServerPlayer p;
    BisonEntity b;

    @BeforeEach
    void setUp() {
        level = TestWorld.reset();
        p = TestWorld.player();
        b = TestWorld.spawn(VEntityTypes.BISON.get(), 0, 64, 0);
    }

    static void key(KeyMapping k, boolean down) {
        k.m_7249_(down);
        Minecraft.m_91087_().m_91398_();
    }

    void saddleAndMount() {
        p.m_21008_(MAIN_HAND, new ItemStack(Items.f_42450_));
        p.m_36157_(b, MAIN_HAND);
        // Only the end state after both uses is checked: a saddled bison carrying the player.
        p.m_36157_(b, MAIN_HAND);
    }

    @Test
    void aSaddledBisonIsRiddenSprintsAndRamsByTheRidersKeys() {
        BisonEntity target = TestWorld.spawn(VEntityTypes.BISON.get(), 0, 64, 2);
        saddleAndMount();
        assertTrue(b.m_6254_());
        assertSame(b, p.m_20202_());
        var keys = Minecraft.m_91087_().f_91066_;
        // Holding `f_92091_` down makes the ridden bison sprint, and releasing it stops the
        // sprint.
        key(keys.f_92091_, true);
        assertTrue(b.m_20142_());
        key(keys.f_92091_, false);
        assertFalse(b.m_20142_());

        key(keys.f_92096_, true);
        key(keys.f_92096_, false);
        // A ram from the rider's key leaves the target at 24 health, raises entity event 4 on the
        // bison, and sets the stun to 40.
        assertEquals(24.0F, target.m_21223_());
        assertTrue(level.entityEvents.stream().anyMatch(e -> e.entity() == b && e.id() == 4));
        assertEquals(40, STUNNED_TICKS.get(b));
        // A second ram while stunned does no further damage.
        key(keys.f_92096_, true);
        key(keys.f_92096_, false);
        assertEquals(24.0F, target.m_21223_());
    }

    @Test
    void onlyAnIdleSaddledAdultCarriesAPlayerWhoIsNotSneaking() {
        b.m_6863_(true);
        p.m_21008_(MAIN_HAND, new ItemStack(Items.f_42450_));
        p.m_36157_(b, MAIN_HAND);
        // A baby refuses the item: it does not become `m_6254_` and the player's count stays at 1.
        assertFalse(b.m_6254_());
        assertEquals(1, p.m_21205_().m_41613_());
        b.m_6863_(false);
        p.m_21008_(MAIN_HAND, ItemStack.f_41583_);
        p.m_36157_(b, MAIN_HAND);
        // An empty hand on an adult without `m_5853_` does not mount, and a sneaking player does
        // not mount even after `m_5853_(null)`.
        assertNull(p.m_20202_());
        b.m_5853_(null);
        p.setShiftKeyDown(true);
        p.m_36157_(b, MAIN_HAND);
        assertNull(p.m_20202_());
    }

    @Test
    void theRiderSteersAndBacksUpSlowly() {
        saddleAndMount();
        p.m_146922_(90);
        p.f_20902_ = -1;
        TestWorld.tick(1);
        assertEquals(90, b.m_146908_());
        // The rider's input of -1 reaches the bison's travel input as -0.25 on z, at speed 0.25. A
        // sprint press raises the speed to 0.375 = 0.25 × 1.5.
        assertEquals(-0.25, b.lastTravelInput.f_82481_);
        assertEquals(0.25F, b.m_6113_());
        b.handleInput(InputKey.SPRINT, KeyPressType.PRESS);
        TestWorld.tick(1);
        assertEquals(0.375F, b.m_6113_(), 1e-6);
        // Clears the rider's input field after the checks.
        p.f_20902_ = 0;
    }

    @Test
    void aRamHitsOnlyWhatIsAheadAndItsStunCountsDownThroughSaves() {
        MudskipperEntity behind = TestWorld.spawn(VEntityTypes.MUDSKIPPER.get(), 0, 64, -1.5);
        MudskipperEntity aside = TestWorld.spawn(VEntityTypes.MUDSKIPPER.get(), 3, 64, 0);
        // A RELEASE does not ram, so the stun stays at 0.
        b.handleInput(InputKey.ATTACK, KeyPressType.RELEASE);
        assertEquals(0, STUNNED_TICKS.get(b));
        b.handleInput(InputKey.ATTACK, KeyPressType.PRESS);
        // The first ram reaches neither the mob 1.5 behind nor the one 3 to the side, yet still
        // sets the 40-tick stun.
        assertEquals(6.0F, behind.m_21223_());
        assertEquals(6.0F, aside.m_21223_());
        assertEquals(40, STUNNED_TICKS.get(b));
        // Fifteen ticks bring the stun down from 40 to 25, and the saved tag carries 25 to the
        // copy.
        TestWorld.tick(15);
        BisonEntity loaded = VEntityTypes.BISON.get().m_20615_(level);
        b.m_5853_(null);
        loaded.m_20258_(b.m_20240_(new CompoundTag()));
        assertEquals(25, STUNNED_TICKS.get(loaded));
        assertTrue(loaded.m_6254_());
        TestWorld.tick(25);
        // After 25 more ticks the stun reaches 0; turning the bison 180 degrees brings the rear
        // mob into the ram, which drops it to 0 health.
        b.m_146922_(180);
        b.handleInput(InputKey.ATTACK, KeyPressType.PRESS);
        assertEquals(0.0F, behind.m_21223_());
    }
}
