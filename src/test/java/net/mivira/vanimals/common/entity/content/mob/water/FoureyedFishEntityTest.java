/*
 * Tests the four-eyed fish's spawn rules, biome variant, shearing, bucket and save round trips,
 * air, temptation and breeding. setUp gives each test a new level and player. `fish` spawns a fish
 * and, when asked, first puts one block of `Blocks.f_49990_` at its spot, while `fishes` lists
 * every fish inside a box 10,000 blocks out from the origin.
 */
package net.mivira.vanimals.common.entity.content.mob.water;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.mivira.vanimals.TestWorld;
import net.mivira.vanimals.common.entity.ai.data.Gender;
import net.mivira.vanimals.core.init.VEntityTypes;
import net.mivira.vanimals.core.init.VItems;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FoureyedFishEntityTest {
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeEach
    void setUp() {
        level = TestWorld.reset();
        player = TestWorld.player();
    }

    private FoureyedFishEntity fish(int x, int y, int z, boolean water) {
        if (water) TestWorld.fill(new BlockPos(x, y, z), new BlockPos(x, y, z), Blocks.f_49990_);
        return TestWorld.spawn(VEntityTypes.FOUR_EYED_FISH.get(), x, y, z);
    }

    private List<FoureyedFishEntity> fishes() {
        return level.m_45976_(FoureyedFishEntity.class, new AABB(-1e4, -1e4, -1e4, 1e4, 1e4, 1e4));
    }

    @Test
    void spawnRuleAndBiomeVariant() {
        BlockPos pos = new BlockPos(90, 50, 90);
        TestWorld.fill(pos, pos, Blocks.f_49990_);
        // One block of `Blocks.f_49990_` fails the NATURAL rule, while SPAWNER at five blocks
        // higher still passes. Two stacked blocks then pass NATURAL.
        assertFalse(SpawnPlacements.checkSpawnRules(VEntityTypes.FOUR_EYED_FISH.get(), level, MobSpawnType.NATURAL, pos, level.m_213780_()));
        assertTrue(SpawnPlacements.checkSpawnRules(VEntityTypes.FOUR_EYED_FISH.get(), level, MobSpawnType.SPAWNER, pos.m_7918_(0, 5, 0), level.m_213780_()));
        TestWorld.fill(pos, pos.m_7494_(), Blocks.f_49990_);
        assertTrue(SpawnPlacements.checkSpawnRules(VEntityTypes.FOUR_EYED_FISH.get(), level, MobSpawnType.NATURAL, pos, level.m_213780_()));
        // Each fish gets the difficulty for `pos`, yet only the fish at dy = 0 turns out mangrove,
        // so the variant follows the biome at the fish's own block.
        level.setBiome(pos, Biomes.f_220595_);
        level.setBiome(pos.m_7494_(), Biomes.f_48208_);
        for (int dy = 0; dy < 2; dy++) {
            FoureyedFishEntity f = fish(90, 50 + dy, 90, false);
            f.m_6518_(level, level.m_6436_(pos), MobSpawnType.NATURAL, null, null);
            assertEquals(dy == 0, f.isMangroveVariant());
        }
    }

    @Test
    void shearingTakesAnEyeFor4000Ticks() {
        FoureyedFishEntity f = fish(60, 64, 0, true);
        f.f_19797_ = 5000;
        player.m_21008_(MAIN_HAND, new ItemStack(Items.f_42574_));
        // The second use finds the fish already eyeless, so only one drop appears and health is
        // 5.0.
        for (int i = 0; i < 2; i++) player.m_36157_(f, MAIN_HAND);
        List<ItemEntity> drops = level.m_45976_(ItemEntity.class, f.m_20191_().m_82400_(2));
        assertEquals(1, drops.size());
        assertEquals(VItems.FOUREYED_FISH_EYE.get(), drops.get(0).getItem().m_41720_());
        assertEquals(5.0F, f.m_21223_());
        TestWorld.tick(1);
        // One tick later the fish has `f_19610_`, speed 0.02, and a vertical motion of -0.005.
        assertTrue(f.m_21023_(MobEffects.f_19610_));
        assertEquals(0.02F, f.m_6113_());
        assertEquals(-0.005D, f.m_20184_().f_82480_, 1e-9);
        // One tick from 8999 reaches 9000 = 5000 + 4000, when the eye returns and the fish can be
        // sheared again.
        f.f_19797_ = 8999;
        TestWorld.tick(1);
        assertFalse(f.isEyeless());
        assertTrue(f.readyForShearing());
    }

    @Test
    void bucketRoundTripAndSaveKeepState() {
        FoureyedFishEntity f = fish(70, 64, 0, false);
        f.m_146762_(-500);
        f.setEyeless(true);
        f.setMangroveVariant(true);
        f.setGender(Gender.FEMALE);
        FoureyedFishEntity copy = VEntityTypes.FOUR_EYED_FISH.get().m_20615_(level);
        // The copy is made from the save tag before bucketing, so the save route and the bucket
        // route are checked against the same state.
        copy.m_20258_(f.m_20240_(new CompoundTag()));
        player.m_21008_(MAIN_HAND, new ItemStack(Items.f_42447_));
        player.m_36157_(f, MAIN_HAND);
        assertTrue(f.isRemoved());
        ItemStack bucket = player.m_21205_();
        ((MobBucketItem) bucket.m_41720_()).m_6225_(new UseOnContext(level, player, MAIN_HAND, bucket, new BlockPos(70, 64, 3)));
        FoureyedFishEntity released = fishes().get(0);
        // The released fish reports `m_27487_`, and both the copy and the released fish keep age
        // -500, both flags, and FEMALE.
        assertTrue(released.m_27487_());
        for (FoureyedFishEntity g : List.of(copy, released)) {
            assertEquals(-500, g.m_146764_());
            assertTrue(g.isEyeless() && g.isMangroveVariant());
            assertEquals(Gender.FEMALE, g.getGender());
        }
        // a bucket whose tag holds no gender still releases its fish
        ItemStack named = new ItemStack(VItems.FOUREYED_FISH_BUCKET.get());
        // The tag holds only an unrelated string, so `m_142131_` must spawn a fish without finding
        // a gender, giving two fish.
        named.m_41784_().m_128359_("Note", "no gender");
        ((MobBucketItem) named.m_41720_()).m_142131_(player, level, named, new BlockPos(74, 64, 3));
        assertEquals(2, fishes().size());
    }

    @Test
    void airFallsOutOfWaterAndDrownsAtMinus20() {
        FoureyedFishEntity f = fish(80, 64, 0, false);
        TestWorld.tick(1);
        // Each tick on land takes one unit from 300.
        assertEquals(299, f.m_20146_());
        f.m_20301_(-19);
        // From -19, one tick reaches the drowning point: air is reset to 0 and health falls to
        // 4.0.
        TestWorld.tick(1);
        assertEquals(0, f.m_20146_());
        assertEquals(4.0F, f.m_21223_());
        TestWorld.fill(f.m_20183_(), f.m_20183_(), Blocks.f_49990_);
        // With water placed at the fish's own block, air refills to 300 within one tick.
        TestWorld.tick(1);
        assertEquals(300, f.m_20146_());
    }

    @Test
    void dietTemptsFromTheHand() {
        for (Item item : List.of(Items.f_42591_, Items.f_42592_, Items.f_42405_)) {
            FoureyedFishEntity f = fish(0, 64, 5, false);
            player.m_21008_(MAIN_HAND, new ItemStack(item));
            TestWorld.tick(1);
            // The first two items draw the fish's navigation target to the player's block; the
            // third leaves it with no target.
            assertEquals(item == Items.f_42405_ ? null : player.m_20183_(), f.m_21573_().m_26567_());
            // Uses `m_146870_` on this fish before the next round's fish is spawned at the same
            // spot.
            f.m_146870_();
        }
    }

    @Test
    void wildLoveBreedsABabyOfTheBreedersVariant() {
        FoureyedFishEntity male = fish(10, 64, 10, true), female = fish(11, 64, 10, true);
        male.setGender(Gender.MALE);
        female.setGender(Gender.FEMALE);
        male.setMangroveVariant(true);
        // Ticks up to 20,000 times and stops as soon as a third fish exists.
        for (int i = 0; i < 20000 && fishes().size() < 3; i++) TestWorld.tick(1);
        FoureyedFishEntity baby = fishes().stream().filter(FoureyedFishEntity::m_6162_).findFirst().orElseThrow();
        // The entity behind the last event with id 18 counts as the breeder, and the baby must
        // share its variant, whichever parent that is.
        FoureyedFishEntity breeder = (FoureyedFishEntity) level.entityEvents.stream().filter(e -> e.id() == 18).reduce((a, b) -> b).orElseThrow().entity();
        assertEquals(breeder.isMangroveVariant(), baby.isMangroveVariant());
    }
}
