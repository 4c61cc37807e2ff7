// Stand-in of Minecraft's AgeableMob (host class): plain behaviour only.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class AgeableMob extends PathfinderMob {
    public static final int BABY_START_AGE = -24000;
    protected int age;
    protected int forcedAge;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    @Nullable
    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent);

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
        if (spawnData == null) {
            spawnData = new AgeableMobGroupData(true);
        }
        AgeableMobGroupData data = (AgeableMobGroupData) spawnData;
        if (data.isShouldSpawnBaby() && data.getGroupSize() > 0 && level.m_213780_().m_188501_() <= data.getBabySpawnChance()) {
            this.m_146762_(BABY_START_AGE);
        }
        data.increaseGroupSizeByOne();
        return super.m_6518_(level, difficulty, reason, spawnData, tag);
    }

    public int m_146764_() {
        return this.age;
    }

    public void m_146762_(int age) {
        this.age = age;
    }

    public void ageUp(int seconds, boolean forced) {
        int old = this.m_146764_();
        int next = Math.min(0, old + seconds * 20);
        if (forced) {
            this.forcedAge += next - old;
        }
        this.m_146762_(next);
    }

    public static int getSpeedUpSecondsWhenFeeding(int ticksUntilAdult) {
        return (int) ((float) (ticksUntilAdult / 20) * 0.1F);
    }

    @Override
    public boolean m_6162_() {
        return this.m_146764_() < 0;
    }

    @Override
    public void m_6863_(boolean baby) {
        this.m_146762_(baby ? BABY_START_AGE : 0);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.m_9236_().f_46443_ && this.m_6084_()) {
            int i = this.m_146764_();
            if (i < 0) {
                this.m_146762_(i + 1);
            } else if (i > 0) {
                this.m_146762_(i - 1);
            }
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Age", this.m_146764_());
        tag.m_128405_("ForcedAge", this.forcedAge);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.m_146762_(tag.m_128451_("Age"));
        this.forcedAge = tag.m_128451_("ForcedAge");
    }

    public static class AgeableMobGroupData implements SpawnGroupData {
        private int groupSize;
        private final boolean shouldSpawnBaby;
        private final float babySpawnChance;

        public AgeableMobGroupData(boolean shouldSpawnBaby, float babySpawnChance) {
            this.shouldSpawnBaby = shouldSpawnBaby;
            this.babySpawnChance = babySpawnChance;
        }

        public AgeableMobGroupData(boolean shouldSpawnBaby) {
            this(shouldSpawnBaby, 0.05F);
        }

        public int getGroupSize() {
            return this.groupSize;
        }

        public void increaseGroupSizeByOne() {
            ++this.groupSize;
        }

        public boolean isShouldSpawnBaby() {
            return this.shouldSpawnBaby;
        }

        public float getBabySpawnChance() {
            return this.babySpawnChance;
        }
    }
}
