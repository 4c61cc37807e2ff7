// Stand-in of Minecraft's Level (host class): plain behaviour only.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public final boolean f_46443_;
	public final List<EntityEvent> entityEvents = new ArrayList<>();
	public final List<SoundEvent> playedSounds = new ArrayList<>();
	private final State s;
	private final RandomSource random = RandomSource.m_216327_();
	private final DamageSources damageSources = new DamageSources();
	protected Level(boolean client, Level shareWith) {
		f_46443_ = client;
		// Passing another level makes both share entities, blocks, biomes, rules and game time;
		// Minecraft's client and server levels keep separate state.
		s = shareWith != null ? shareWith.s : new State();
	}
	public boolean isClientSide() { return f_46443_; }
	public Entity m_6815_(int id) { return s.entities.get(id); }
	public List<Entity> getAllEntities() { return new ArrayList<>(s.entities.values()); }
	public boolean m_7967_(Entity e) {
		if (e.isRemoved()) return false;
		e.setLevel(this);
		s.entities.put(e.m_19879_(), e);
		return true;
	}
	public void removeEntity(Entity e) { s.entities.remove(e.m_19879_(), e); }
	public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> f) { return getEntitiesOfClass(Entity.class, box, e -> e != except && f.test(e)); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> c, AABB box, Predicate<? super T> f) {
		List<T> r = new ArrayList<>();
		for (Entity e : s.entities.values()) if (c.isInstance(e) && !e.isRemoved() && e.m_20191_().intersects(box) && f.test(c.cast(e))) r.add(c.cast(e));
		return r;
	}
	public List<? extends Player> players() { return getEntitiesOfClass(Player.class, new AABB(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7), e -> true); }
	public void tick() {
		s.gameTime++;
		for (Entity e : getAllEntities()) if (!e.isRemoved() && !e.m_20159_()) {
			e.f_19797_++;
			e.m_8119_();
			tickPassengers(e);
		}
	}
	private void tickPassengers(Entity v) {
		for (Entity p : v.m_20197_()) {
			if (p.isRemoved() || p.m_20202_() != v) p.m_8127_();
			else {
				p.f_19797_++;
				p.rideTick();
				tickPassengers(p);
			}
		}
	}
	public long getGameTime() { return s.gameTime; }
	public void m_7605_(Entity e, byte id) {
		// The entity handles the event at once, and the event is logged in entityEvents;
		// Minecraft's server sends it to clients instead.
		e.m_7822_(id);
		entityEvents.add(new EntityEvent(e, id));
	}
	public BlockState m_8055_(BlockPos p) { return s.blocks.getOrDefault(p, Blocks.AIR.m_49966_()); }
	/**
	 * Flags are ignored and no neighbour updates run; true is returned even for an unchanged
	 * state, where Minecraft gives false.
	 */
	public boolean m_7731_(BlockPos p, BlockState b, int flags) {
		if (b.m_60795_()) s.blocks.remove(p);
		else s.blocks.put(p, b);
		return true;
	}
	public boolean m_46597_(BlockPos p, BlockState b) { return m_7731_(p, b, 3); }
	public void setBiome(BlockPos p, ResourceKey<Biome> b) { s.biomes.put(p, b); }
	public Holder<Biome> m_204166_(BlockPos p) { return s.holders.computeIfAbsent(s.biomes.getOrDefault(p, Biomes.f_48202_), k -> new Holder.Reference<>(k, null)); }
	public GameRules m_46469_() { return s.rules; }
	public DifficultyInstance m_6436_(BlockPos p) { return new DifficultyInstance(m_46791_(), s.gameTime, 0, 0); }
	public RandomSource m_213780_() { return random; }
	public DamageSources damageSources() { return damageSources; }
	public void m_6263_(Player p, double x, double y, double z, SoundEvent e, SoundSource c, float v, float pitch) { playedSounds.add(e); }
	public void m_6269_(Player p, Entity en, SoundEvent e, SoundSource c, float v, float pitch) { playedSounds.add(e); }
	public record EntityEvent(Entity entity, byte id) {}
	private static final class State {
		final Map<Integer, Entity> entities = new LinkedHashMap<>();
		final Map<BlockPos, BlockState> blocks = new HashMap<>();
		final Map<BlockPos, ResourceKey<Biome>> biomes = new HashMap<>();
		final Map<ResourceKey<Biome>, Holder<Biome>> holders = new HashMap<>();
		final GameRules rules = new GameRules();
		long gameTime;
	}
}
