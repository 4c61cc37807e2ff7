// Stand-in of Minecraft's Level (host class): plain behaviour only.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * A level holding entities by id, block states by position (air when unset) and a biome per position
 * (plains when unset). A client level shares all of that with its server level.
 */
public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    /** Every entity event broadcast in this level, oldest first. */
    public final List<EntityEvent> entityEvents = new ArrayList<>();
    /** Every sound played in this level, oldest first. */
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    private final State state;
    private final RandomSource random = RandomSource.m_216327_();
    private final DamageSources damageSources = new DamageSources();

    protected Level(boolean clientSide, @Nullable Level shareWith) {
        this.f_46443_ = clientSide;
        this.state = shareWith != null ? shareWith.state : new State();
    }

    @Override
    public boolean isClientSide() {
        return this.f_46443_;
    }

    /* ---------- entities ---------- */

    @Nullable
    public Entity m_6815_(int id) {
        return this.state.entities.get(id);
    }

    public List<Entity> getAllEntities() {
        return new ArrayList<>(this.state.entities.values());
    }

    @Override
    public boolean m_7967_(Entity entity) {
        if (entity.isRemoved()) {
            return false;
        }
        entity.setLevel(this);
        this.state.entities.put(entity.m_19879_(), entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        this.state.entities.remove(entity.m_19879_(), entity);
    }

    @Override
    public List<Entity> getEntities(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
        return this.getEntitiesOfClass(Entity.class, box, e -> e != except && filter.test(e));
    }

    @Override
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> result = new ArrayList<>();
        for (Entity entity : this.state.entities.values()) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.m_20191_().intersects(box) && filter.test(type.cast(entity))) {
                result.add(type.cast(entity));
            }
        }
        return result;
    }

    @Override
    public List<? extends Player> players() {
        List<Player> players = new ArrayList<>();
        for (Entity entity : this.state.entities.values()) {
            if (entity instanceof Player player && !player.isRemoved()) {
                players.add(player);
            }
        }
        return players;
    }

    /** One tick: each entity that rides nothing gets tickCount++ then tick(); passengers follow their vehicle. */
    public void tick() {
        ++this.state.gameTime;
        for (Entity entity : this.getAllEntities()) {
            if (!entity.isRemoved() && !entity.m_20159_()) {
                ++entity.f_19797_;
                entity.m_8119_();
                this.tickPassengers(entity);
            }
        }
    }

    private void tickPassengers(Entity vehicle) {
        for (Entity passenger : vehicle.m_20197_()) {
            if (passenger.isRemoved() || passenger.m_20202_() != vehicle) {
                passenger.m_8127_();
            } else {
                ++passenger.f_19797_;
                passenger.rideTick();
                this.tickPassengers(passenger);
            }
        }
    }

    public long getGameTime() {
        return this.state.gameTime;
    }

    public void m_7605_(Entity entity, byte id) {
        entity.m_7822_(id);
        this.entityEvents.add(new EntityEvent(entity, id));
    }

    /* ---------- blocks and biomes ---------- */

    private static long key(BlockPos pos) {
        return ((long) pos.m_123341_() & 0x3FFFFFFL) << 38 | ((long) pos.m_123343_() & 0x3FFFFFFL) << 12 | (long) pos.m_123342_() & 0xFFFL;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = this.state.blocks.get(key(pos));
        return state != null ? state : Blocks.AIR.m_49966_();
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (state.m_60795_()) {
            this.state.blocks.remove(key(pos));
        } else {
            this.state.blocks.put(key(pos), state);
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return this.m_7731_(pos, state, 3);
    }

    public void setBiome(BlockPos pos, ResourceKey<Biome> biome) {
        this.state.biomes.put(key(pos), biome);
    }

    public void setDefaultBiome(ResourceKey<Biome> biome) {
        this.state.defaultBiome = biome;
    }

    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        ResourceKey<Biome> biome = this.state.biomes.getOrDefault(key(pos), this.state.defaultBiome);
        return this.state.biomeHolders.computeIfAbsent(biome, k -> new Holder.Reference<>(k, null));
    }

    /* ---------- rules, difficulty, random, sounds ---------- */

    public GameRules m_46469_() {
        return this.state.gameRules;
    }

    @Override
    public Difficulty m_46791_() {
        return this.state.difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.state.difficulty = difficulty;
    }

    @Override
    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance(this.m_46791_(), this.getGameTime(), 0L, 0.0F);
    }

    @Override
    public RandomSource m_213780_() {
        return this.random;
    }

    public DamageSources damageSources() {
        return this.damageSources;
    }

    @Override
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        this.playedSounds.add(sound);
    }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        this.playedSounds.add(sound);
    }

    public void m_6269_(@Nullable Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
        this.playedSounds.add(sound);
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        if (this.f_46443_) {
            this.playedSounds.add(sound);
        }
    }

    public record EntityEvent(Entity entity, byte id) {
    }

    private static final class State {
        final Map<Integer, Entity> entities = new LinkedHashMap<>();
        final Map<Long, BlockState> blocks = new HashMap<>();
        final Map<Long, ResourceKey<Biome>> biomes = new HashMap<>();
        final Map<ResourceKey<Biome>, Holder<Biome>> biomeHolders = new HashMap<>();
        final GameRules gameRules = new GameRules();
        ResourceKey<Biome> defaultBiome = Biomes.f_48202_;
        Difficulty difficulty = Difficulty.NORMAL;
        long gameTime;
    }
}
