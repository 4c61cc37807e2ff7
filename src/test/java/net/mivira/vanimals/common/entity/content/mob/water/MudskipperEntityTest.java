/*
 * Tests the mudskipper's taming, commands, inventory menu, save and bucket round trips, the disc
 * drop, dancing, the mud flag, and air. setUp gives each test a new level, a player, and a
 * mudskipper at (0.5, 64, 0.5). `hold` puts a new stack in the main hand and returns that same
 * stack, so a test can read its count after use. `events` counts the level's entity events with a
 * given id raised by this mudskipper only.
 */
package net.mivira.vanimals.common.entity.content.mob.water;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.mivira.vanimals.TestWorld;
import net.mivira.vanimals.client.screen.*;
import net.mivira.vanimals.common.entity.ai.data.Gender;
import net.mivira.vanimals.core.init.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MudskipperEntityTest {
    ServerLevel level;
    ServerPlayer p;
    MudskipperEntity m;

    @BeforeEach
    void setUp() {
        level = TestWorld.reset();
        p = TestWorld.player();
        m = TestWorld.spawn(VEntityTypes.MUDSKIPPER.get(), 0.5, 64, 0.5);
    }

    ItemStack hold(Item item, int n) {
        ItemStack s = new ItemStack(item, n);
        p.m_21008_(MAIN_HAND, s);
        return s;
    }

    long events(int id) {
        return level.entityEvents.stream().filter(e -> e.entity() == m && e.id() == id).count();
    }

    @Test
    void theEyeTamesThenTheOwnerSitsItAndOpensItsInventory() {
        ItemStack eyes = hold(VItems.FOUREYED_FISH_EYE.get(), 300);
        int tries = 0;
        // One eye per try, capped at 300 so a run that never tames still ends.
        while (!m.m_21824_() && tries < 300) {
            p.m_36157_(m, MAIN_HAND);
            tries++;
        }
        assertTrue(m.m_21830_(p));
        assertEquals(300 - tries, eyes.m_41613_());
        // Every try but the last raises event 6, and only the successful one raises event 7.
        assertEquals(tries - 1, events(6));
        assertEquals(1, events(7));

        hold(Items.f_42591_, 10);
        p.m_36157_(m, MAIN_HAND);
        assertTrue(m.m_21827_());
        // Messages arrive in order, the sit message at index 0 and the wander message at index 1.
        assertEquals("Mudskipper is sitting", p.receivedMessages.get(0).getString());

        p.setShiftKeyDown(true);
        p.m_36157_(m, MAIN_HAND);
        assertFalse(m.m_21827_());
        assertEquals("Mudskipper is wandering", p.receivedMessages.get(1).getString());
        MudskipperMenu menu = assertInstanceOf(MudskipperMenu.class, p.f_36096_);
        // The server menu carries the player's `f_8940_`, and the client's screen and menu must
        // use the same id.
        assertEquals(p.f_8940_, menu.f_38840_);
        Minecraft mc = Minecraft.m_91087_();
        assertInstanceOf(MudskipperScreen.class, mc.f_91080_);
        MudskipperMenu client = assertInstanceOf(MudskipperMenu.class, mc.f_91074_.f_36096_);
        assertEquals(menu.f_38840_, client.f_38840_);
        // The 40 slots are the 4 mudskipper slots plus the player's 27 main and 9 hotbar slots.
        assertEquals(40, client.f_38839_.size());

        // shift-click: hotbar slot 0 (menu 31) goes to mudskipper slot 0, and back to the last hotbar slot (menu 39)
        menu.m_7648_(p, 31);
        assertTrue(p.m_150109_().m_8020_(0).m_41619_());
        assertEquals(10, m.inventory.m_8020_(0).m_41613_());
        menu.m_7648_(p, 0);
        assertTrue(m.inventory.m_8020_(0).m_41619_());
        assertEquals(10, p.m_150109_().m_8020_(8).m_41613_());
        // with the mudskipper full, the main inventory's first and last slots (menu 4 and 30) go to the hotbar
        for (int i = 0; i < 4; i++) m.inventory.m_6836_(i, new ItemStack(Items.f_42592_, 1));
        p.m_150109_().m_6836_(9, new ItemStack(Items.f_42591_, 2));
        p.m_150109_().m_6836_(35, new ItemStack(Items.f_42591_, 3));
        menu.m_7648_(p, 4);
        menu.m_7648_(p, 30);
        assertTrue(p.m_150109_().m_8020_(9).m_41619_() && p.m_150109_().m_8020_(35).m_41619_());
        // The 10 sent back earlier plus 2 and 3 gives 15 in hotbar slot 8.
        assertEquals(15, p.m_150109_().m_8020_(8).m_41613_());
    }

    @Test
    void onlyTheEyeTamesTheInfiniteKeepItAndOnlyTheOwnerCommands() {
        ItemStack fish = hold(VItems.RAW_FOUREYED_FISH.get(), 40);
        // Forty uses of raw fish neither tame nor raise either event, and the stack stays at 40.
        for (int i = 0; i < 40; i++) p.m_36157_(m, MAIN_HAND);
        assertFalse(m.m_21824_());
        assertEquals(0, events(6) + events(7));
        assertEquals(40, fish.m_41613_());

        // With `f_35937_` set, a single eye tames it without being used up, raising exactly one of
        // the two events.
        p.m_150110_().f_35937_ = true;
        ItemStack eyes = hold(VItems.FOUREYED_FISH_EYE.get(), 1);
        p.m_36157_(m, MAIN_HAND);
        assertEquals(1, eyes.m_41613_());
        assertEquals(1, events(6) + events(7));

        // With `m_7105_(true)` and an owner given a random UUID, the player is no owner, so using
        // the item does nothing and sends no message.
        m.m_7105_(true);
        m.m_21816_(UUID.randomUUID());
        hold(Items.f_42591_, 1);
        p.m_36157_(m, MAIN_HAND);
        assertFalse(m.m_21827_());
        assertTrue(p.receivedMessages.isEmpty());
    }

    @Test
    void saveAndTheBucketKeepEverything() {
        m.setGender(Gender.FEMALE);
        m.setIsSearching(true);
        m.setIsOnMud(true);
        m.m_21828_(p);
        m.m_21839_(true);
        m.m_146762_(-1000);
        m.inventory.m_6836_(0, new ItemStack(Items.f_42591_, 3));
        m.inventory.m_6836_(2, new ItemStack(Items.f_42592_, 4));
        MudskipperEntity l = VEntityTypes.MUDSKIPPER.get().m_20615_(level);
        l.m_20258_(m.m_20240_(new CompoundTag()));
        assertEquals(Gender.FEMALE, l.getGender());
        // Gender, both flags, tamed, `m_21827_` and the inventory stacks all survive the save.
        assertTrue(l.isSearching() && l.isOnMud() && l.m_21824_() && l.m_21827_());
        assertEquals(3, l.inventory.m_8020_(0).m_41613_());
        assertEquals(4, l.inventory.m_8020_(2).m_41613_());

        // `m_21839_` is cleared before bucketing.
        m.m_21839_(false);
        hold(Items.f_42447_, 1);
        p.m_36157_(m, MAIN_HAND);
        assertTrue(m.isRemoved());
        ItemStack bucket = p.m_21205_();
        ((MobBucketItem) bucket.m_41720_()).m_142131_(p, level, bucket, new BlockPos(4, 64, 4));
        // The original was removed when bucketed, so the only mudskipper left is the released one.
        var b = (MudskipperEntity) level.getAllEntities().stream().filter(e -> e instanceof MudskipperEntity).findFirst().get();
        assertEquals(-1000, b.m_146764_());
        assertEquals(Gender.FEMALE, b.getGender());
        // The released mudskipper keeps its owner and tamed state and reports `m_27487_`.
        assertTrue(b.m_21830_(p) && b.m_21824_() && b.m_27487_());
        assertEquals(3, b.inventory.m_8020_(0).m_41613_());
        assertEquals(4, b.inventory.m_8020_(2).m_41613_());
    }

    @Test
    void mudGivesAdultsTheDisc() {
        ItemStack mud = hold(Items.f_220216_, 2);
        p.m_36157_(m, MAIN_HAND);
        m.m_6863_(true);
        p.m_36157_(m, MAIN_HAND);
        // The adult drops one disc and uses one mud; after `m_6863_(true)` the second use drops
        // nothing and leaves the count at 1.
        assertEquals(1, level.getAllEntities().stream().filter(e -> e instanceof ItemEntity i && i.getItem().m_150930_(VItems.MUDDY_MELODY_DISC.get())).count());
        assertEquals(1, mud.m_41613_());
    }

    @Test
    void dancesOnlyByAPlayingJukeboxInReach() {
        BlockPos box = new BlockPos(2, 64, 0);
        TestWorld.fill(box, box, Blocks.f_50131_);
        // The jukebox block sits two blocks away, and `m_6818_(box, true)` is passed to the
        // mudskipper.
        m.m_6818_(box, true);
        TestWorld.tick(1);
        assertTrue(m.isDancing());
        // Moving six blocks away ends the dance within one tick.
        m.m_6034_(6.5, 64, 0.5);
        TestWorld.tick(1);
        assertFalse(m.isDancing());
        m.m_6034_(0.5, 64, 0.5);
        m.m_6818_(box, true);
        // Removing the jukebox also ends the dance, even after the mudskipper is moved back and
        // the call is repeated.
        level.m_46597_(box, Blocks.AIR.m_49966_());
        TestWorld.tick(1);
        assertFalse(m.isDancing());
    }

    @Test
    void mudSetsTheFlagWhileOnItAndAirRunsOutOnLand() {
        assertEquals(12000, m.m_20146_());
        TestWorld.tick(400);
        assertTrue(m.m_6084_());
        // On land, 400 ticks take 400 air from 12,000 and the mudskipper is still alive.
        assertEquals(12000 - 400, m.m_20146_());
        assertFalse(m.isOnMud());
        BlockPos at = m.m_20183_();
        // `Blocks.f_220864_` placed at its own block sets the flag on the next tick, and clearing
        // the block unsets it.
        TestWorld.fill(at, at, Blocks.f_220864_);
        TestWorld.tick(1);
        assertTrue(m.isOnMud());
        level.m_46597_(at, Blocks.AIR.m_49966_());
        TestWorld.tick(1);
        assertFalse(m.isOnMud());
        // From -19 air, one tick resets air to 0 and costs 2 health.
        m.m_20301_(-19);
        TestWorld.tick(1);
        assertEquals(0, m.m_20146_());
        assertEquals(m.m_21233_() - 2, m.m_21223_());
    }
}
