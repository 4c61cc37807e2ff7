/*
 * Tests the Napoleon fish's saved emotion, its reaction on land, its coral target, females
 * following males, and breeding by gender. setUp gives each test a new level, and `fish` spawns
 * one and sets its gender.
 */
package net.mivira.vanimals.common.entity.content.mob.water;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.mivira.vanimals.TestWorld;
import net.mivira.vanimals.common.entity.ai.data.Gender;
import net.mivira.vanimals.common.entity.content.mob.water.NapoleonFishEntity.Emotion;
import net.mivira.vanimals.core.init.VEntityTypes;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NapoleonFishEntityTest {
    private ServerLevel level;

    @BeforeEach
    void setUp() {
        level = TestWorld.reset();
    }

    private NapoleonFishEntity fish(int x, int y, int z, Gender gender) {
        NapoleonFishEntity f = TestWorld.spawn(VEntityTypes.NAPOLEON_FISH.get(), x, y, z);
        f.setGender(gender);
        return f;
    }

    @Test
    void emotionIsSavedUnderEmotionId() {
        NapoleonFishEntity f = fish(0, 64, 0, Gender.MALE);
        f.setEmotion(Emotion.EAT);
        CompoundTag tag = f.m_20240_(new CompoundTag());
        // EAT is stored as the integer 1 under "EmotionId" and read back by the loaded copy.
        assertEquals(1, tag.m_128451_("EmotionId"));
        NapoleonFishEntity loaded = VEntityTypes.NAPOLEON_FISH.get().m_20615_(level);
        loaded.m_20258_(tag);
        assertEquals(Emotion.EAT, loaded.getEmotion());
    }

    @Test
    void scaredOutOfWater() {
        NapoleonFishEntity dry = fish(40, 64, 40, Gender.MALE), wet = fish(50, 64, 40, Gender.MALE);
        TestWorld.fill(wet.m_20183_(), wet.m_20183_(), Blocks.f_49990_);
        TestWorld.tick(1);
        // Only the fish on land sprints, at speed 0.3 with emotion SCARY; the one in water stays
        // calm.
        assertTrue(dry.m_20142_());
        assertEquals(0.3F, dry.m_6113_());
        assertEquals(Emotion.SCARY, dry.getEmotion());
        assertFalse(wet.m_20142_());
        assertTrue(wet.m_6069_());
    }

    @Test
    void headsToCoralTwoBlocksBelow() {
        // Each block gets a fresh world, water at the fish, and the block 3 east and 2 down. Coral
        // makes the target the block just above it at (3, -1, 0); stone gives no target.
        for (Block block : new Block[] {Blocks.f_50585_, Blocks.STONE}) {
            TestWorld.reset();
            BlockPos pos = new BlockPos(20, 70, 20);
            TestWorld.fill(pos, pos, Blocks.f_49990_);
            TestWorld.fill(pos.m_7918_(3, -2, 0), pos.m_7918_(3, -2, 0), block);
            NapoleonFishEntity f = fish(20, 70, 20, Gender.MALE);
            TestWorld.tick(1);
            assertEquals(block == Blocks.STONE ? null : pos.m_7918_(3, -1, 0), f.m_21573_().m_26567_());
        }
    }

    @Test
    void femalesFollowTheNearestMaleFartherThan3Blocks() {
        // The female at x = 0 heads for the male at x = 5, the nearer of two males at 5 and 7
        // blocks. The female at x = 40 is only 2 blocks from her male, within 3, so she gets no
        // target, and males get none.
        NapoleonFishEntity female = fish(0, 64, 30, Gender.FEMALE), male = fish(5, 64, 30, Gender.MALE);
        fish(7, 64, 30, Gender.MALE);
        NapoleonFishEntity near = fish(40, 64, 30, Gender.FEMALE);
        fish(42, 64, 30, Gender.MALE);
        TestWorld.tick(1);
        assertEquals(male.m_20183_(), female.m_21573_().m_26567_());
        assertNull(male.m_21573_().m_26567_());
        assertNull(near.m_21573_().m_26567_());
    }

    @Test
    void onlyDifferentGendersBreed() {
        NapoleonFishEntity a = fish(0, 64, 20, Gender.MALE), b = fish(1, 64, 20, Gender.MALE);
        a.m_27595_(null);
        b.m_27595_(null);
        // Two males in `m_27595_` give no baby after 40 ticks; once one is switched to female, a
        // third fish appears.
        TestWorld.tick(40);
        AABB all = new AABB(-100, 0, -100, 100, 100, 100);
        assertEquals(2, level.m_45976_(NapoleonFishEntity.class, all).size());
        b.setGender(Gender.FEMALE);
        TestWorld.tick(40);
        assertEquals(3, level.m_45976_(NapoleonFishEntity.class, all).size());

        // There are 15 x values from -90 to 78 and 2 z values, 50 and 70, giving 30 pairs. Their
        // babies' genders must include every Gender value.
        for (int x = -90; x < 90; x += 12) {
            for (int z = 50; z < 90; z += 20) {
                fish(x, 64, z, Gender.MALE).m_27595_(null);
                fish(x + 1, 64, z, Gender.FEMALE).m_27595_(null);
            }
        }
        TestWorld.tick(40);
        assertEquals(Set.of(Gender.values()), level.m_45976_(NapoleonFishEntity.class, all).stream()
                .filter(NapoleonFishEntity::m_6162_).map(NapoleonFishEntity::getGender).collect(Collectors.toSet()));
    }
}
