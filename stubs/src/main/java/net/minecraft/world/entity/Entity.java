// Stand-in of Minecraft's Entity (host class): plain behaviour only.
package net.minecraft.world.entity;

import com.google.common.collect.ImmutableList;
import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityMountEvent;

public abstract class Entity {
	private static final AtomicInteger COUNTER = new AtomicInteger();
	protected static final EntityDataAccessor<Byte> DATA_SHARED_FLAGS_ID = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135027_);
	private static final EntityDataAccessor<Integer> AIR = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135028_);
	private final EntityType<?> type;
	private Level level;
	private final int id = COUNTER.incrementAndGet();
	protected UUID uuid = UUID.randomUUID();
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	public final SynchedEntityData f_19804_;
	public int f_19797_;
	public float f_19859_, xRotO;
	public double xo, yo, zo;
	private double x, y, z;
	private float yRot, xRot, maxUpStep = 0.6F;
	private Vec3 motion = Vec3.f_82478_;
	/**
	 * Silent, no-gravity, custom name and pose are plain fields here, whereas Minecraft keeps them
	 * in synced entity data.
	 */
	private boolean onGround, removed, silent, noGravity, invulnerable, glowing;
	private ImmutableList<Entity> passengers = ImmutableList.of();
	private Entity vehicle;
	private Component customName;
	private Pose pose = Pose.STANDING;
	public Entity(EntityType<?> t, Level l) {
		type = t;
		level = l;
		f_19804_ = new SynchedEntityData(this);
		f_19804_.m_135372_(DATA_SHARED_FLAGS_ID, (byte) 0);
		f_19804_.m_135372_(AIR, getMaxAirSupply());
		m_8097_();
	}
	protected abstract void m_8097_();
	protected abstract void m_7378_(CompoundTag tag);
	protected abstract void m_7380_(CompoundTag tag);
	public int m_19879_() { return id; }
	public UUID m_20148_() { return uuid; }
	public void setUUID(UUID u) { uuid = u; }
	public EntityType<?> m_6095_() { return type; }
	public Level m_9236_() { return level; }
	public void setLevel(Level l) { level = l; }
	public SynchedEntityData m_20088_() { return f_19804_; }
	public RandomSource m_217043_() { return f_19796_; }
	public DamageSources m_269291_() { return level.damageSources(); }
	public boolean m_142559_() { return false; }
	public Component m_7755_() { return customName != null ? customName : type.getDescription(); }
	public Component m_5446_() { return m_7755_(); }
	public Component m_7770_() { return customName; }
	public boolean m_8077_() { return customName != null; }
	public void m_6593_(Component c) { customName = c; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public double getY(double s) { return y + getBbHeight() * s; }
	public double getEyeY() { return y + m_20192_(); }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }
	public void m_6034_(double px, double py, double pz) { x = px; y = py; z = pz; }
	public void setOldPosAndRot() { xo = x; yo = y; zo = z; f_19859_ = yRot; xRotO = xRot; }
	public void m_7678_(double px, double py, double pz, float yr, float xr) {
		m_6034_(px, py, pz);
		m_19915_(yr, xr);
		setOldPosAndRot();
	}
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146922_(float r) { if (Float.isFinite(r)) yRot = r; }
	public void m_146926_(float r) { if (Float.isFinite(r)) xRot = r; }
	protected void m_19915_(float yr, float xr) { m_146922_(yr % 360); m_146926_(xr % 360); }
	public Vec3 m_20154_() {
		double f = Math.toRadians(xRot), g = Math.toRadians(-yRot), c = Math.cos(f);
		return new Vec3(Math.sin(g) * c, -Math.sin(f), Math.cos(g) * c);
	}
	public Vec3 m_20184_() { return motion; }
	public void m_20256_(Vec3 v) { motion = v; }
	public void setDeltaMovement(double dx, double dy, double dz) { m_20256_(new Vec3(dx, dy, dz)); }
	protected float getScale() { return 1; }
	public float m_20205_() { return type.getWidth() * getScale(); }
	public float getBbHeight() { return type.getHeight() * getScale(); }
	/**
	 * Eye height is fixed at 85% of box height and cannot be overridden, whereas Minecraft lets
	 * each entity and pose set its own.
	 */
	public final float m_20192_() { return getBbHeight() * 0.85F; }
	public AABB m_20191_() {
		double w = m_20205_() / 2;
		return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
	}
	public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); }
	public double m_20275_(double px, double py, double pz) { return (x - px) * (x - px) + (y - py) * (y - py) + (z - pz) * (z - pz); }
	public double m_20280_(Entity e) { return m_20275_(e.x, e.y, e.z); }
	public void m_274367_(float s) { maxUpStep = s; }
	public float maxUpStep() { return maxUpStep; }
	public BlockState m_146900_() { return level.m_8055_(m_20183_()); }
	/**
	 * Any non-empty fluid in the one block at the given height counts, unlike Minecraft, which
	 * tests water by fluid tag and bounding-box overlap.
	 */
	private boolean wet(double py) { return !level.m_8055_(BlockPos.containing(x, py, z)).m_60819_().m_76178_(); }
	public boolean m_20069_() { return wet(y); }
	public boolean m_20072_() { return wet(y); }
	public boolean m_20071_() { return wet(y); }
	public boolean isUnderWater() { return wet(getEyeY()); }
	public boolean m_20096_() { return onGround; }
	public void m_6853_(boolean b) { onGround = b; }
	public Pose m_20089_() { return pose; }
	public void setPose(Pose p) { pose = p; }
	protected boolean getSharedFlag(int i) { return (f_19804_.m_135370_(DATA_SHARED_FLAGS_ID) & 1 << i) != 0; }
	protected void setSharedFlag(int i, boolean set) {
		byte b = f_19804_.m_135370_(DATA_SHARED_FLAGS_ID);
		f_19804_.m_135381_(DATA_SHARED_FLAGS_ID, (byte) (set ? b | 1 << i : b & ~(1 << i)));
	}
	public boolean m_6047_() { return getSharedFlag(1); }
	public void setShiftKeyDown(boolean b) { setSharedFlag(1, b); }
	public boolean m_20142_() { return getSharedFlag(3); }
	public void m_6858_(boolean b) { setSharedFlag(3, b); }
	public boolean m_6069_() { return getSharedFlag(4); }
	public void m_20282_(boolean b) { setSharedFlag(4, b); }
	public boolean m_20145_() { return getSharedFlag(5); }
	public boolean hasGlowingTag() { return glowing; }
	public void setGlowingTag(boolean b) { glowing = b; }
	public boolean isSilent() { return silent; }
	public void setSilent(boolean b) { silent = b; }
	public boolean isNoGravity() { return noGravity; }
	public void setNoGravity(boolean b) { noGravity = b; }
	public boolean isInvulnerable() { return invulnerable; }
	public void setInvulnerable(boolean b) { invulnerable = b; }
	public int getMaxAirSupply() { return 300; }
	public int m_20146_() { return f_19804_.m_135370_(AIR); }
	public void m_20301_(int a) { f_19804_.m_135381_(AIR, a); }
	public void m_8119_() { m_6075_(); }
	/**
	 * On-ground comes from the block below being non-air with no fluid at the feet, unlike
	 * Minecraft, which sets it from collisions while moving.
	 */
	public void m_6075_() {
		setOldPosAndRot();
		BlockPos p = m_20183_();
		m_6853_(!level.m_8055_(p.m_7495_()).m_60795_() && !wet(y));
	}
	public void rideTick() {
		m_20256_(Vec3.f_82478_);
		m_8119_();
		if (vehicle != null) vehicle.positionRider(this);
	}
	public boolean m_6084_() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void m_146870_() {
		ejectPassengers();
		m_8127_();
		removed = true;
		level.removeEntity(this);
	}
	public boolean m_6469_(DamageSource s, float a) { return false; }
	public void m_7822_(byte b) {}
	public InteractionResult m_6096_(Player p, InteractionHand h) { return InteractionResult.PASS; }
	public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
	public void m_5496_(SoundEvent s, float v, float p) { if (!silent && s != null) level.m_6263_(null, x, y, z, s, getSoundSource(), v, p); }
	public ItemEntity m_20000_(ItemLike i, int dy) { return spawnAtLocation(new ItemStack(i), dy); }
	public ItemEntity m_19983_(ItemStack s) { return spawnAtLocation(s, 0); }
	public ItemEntity spawnAtLocation(ItemStack s, float dy) {
		if (s.m_41619_() || level.f_46443_) return null;
		ItemEntity e = new ItemEntity(level, x, y + dy, z, s);
		level.m_7967_(e);
		return e;
	}
	public boolean m_20329_(Entity v) { return m_7998_(v, false); }
	/**
	 * A vehicle that already has a passenger is refused unless forced; Minecraft instead asks the
	 * vehicle through an overridable check and also applies a boarding cooldown.
	 */
	public boolean m_7998_(Entity v, boolean force) {
		if (v == vehicle || v == this) return false;
		for (Entity e = v; e.vehicle != null; e = e.vehicle) if (e.vehicle == this) return false;
		if (!force && (m_6047_() || !v.passengers.isEmpty())) return false;
		if (MinecraftForge.EVENT_BUS.post(new EntityMountEvent(this, v, level, true))) return false;
		if (vehicle != null) m_8127_();
		pose = Pose.STANDING;
		vehicle = v;
		List<Entity> l = new ArrayList<>(v.passengers);
		if (!level.f_46443_ && this instanceof Player && !(v.m_146895_() instanceof Player)) l.add(0, this);
		else l.add(this);
		v.passengers = ImmutableList.copyOf(l);
		return true;
	}
	public void m_8127_() {
		Entity v = vehicle;
		if (v == null || MinecraftForge.EVENT_BUS.post(new EntityMountEvent(this, v, level, false))) return;
		vehicle = null;
		List<Entity> l = new ArrayList<>(v.passengers);
		l.remove(this);
		v.passengers = ImmutableList.copyOf(l);
	}
	public void ejectPassengers() { for (Entity p : passengers) p.m_8127_(); }
	public List<Entity> m_20197_() { return passengers; }
	public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }
	public boolean m_20160_() { return !passengers.isEmpty(); }
	public LivingEntity m_6688_() { return null; }
	public Entity m_20202_() { return vehicle; }
	public boolean m_20159_() { return m_20202_() != null; }
	public Entity m_20201_() { return vehicle == null ? this : vehicle.m_20201_(); }
	public double getPassengersRidingOffset() { return getBbHeight() * 0.75D; }
	public void positionRider(Entity p) { m_19956_(p, Entity::m_6034_); }
	/**
	 * The passenger's own riding offset is not added, unlike Minecraft.
	 */
	protected void m_19956_(Entity p, MoveFunction f) { if (passengers.contains(p)) f.accept(p, x, y + getPassengersRidingOffset(), z); }
	public CompoundTag m_20240_(CompoundTag tag) {
		tag.m_128365_("Pos", list(x, y, z));
		tag.m_128365_("Motion", list(motion.f_82479_, motion.f_82480_, motion.f_82481_));
		ListTag r = new ListTag();
		r.add(FloatTag.valueOf(yRot));
		r.add(FloatTag.valueOf(xRot));
		tag.m_128365_("Rotation", r);
		tag.m_128405_("Air", m_20146_());
		tag.m_128379_("OnGround", onGround);
		tag.m_128379_("Invulnerable", invulnerable);
		tag.m_128362_("UUID", uuid);
		// Custom name is saved as plain text, whereas Minecraft writes it as a JSON text
		// component; loading reads it back the same plain way.
		if (customName != null) tag.m_128359_("CustomName", customName.getString());
		if (silent) tag.m_128379_("Silent", true);
		if (noGravity) tag.m_128379_("NoGravity", true);
		if (glowing) tag.m_128379_("Glowing", true);
		this.m_7380_(tag);
		return tag;
	}
	public void m_20258_(CompoundTag tag) {
		ListTag p = tag.m_128437_("Pos", 6), m = tag.m_128437_("Motion", 6), r = tag.m_128437_("Rotation", 5);
		if (p.size() == 3) m_6034_(p.getDouble(0), p.getDouble(1), p.getDouble(2));
		if (m.size() == 3) motion = new Vec3(m.getDouble(0), m.getDouble(1), m.getDouble(2));
		if (r.size() == 2) m_19915_(r.getFloat(0), r.getFloat(1));
		setOldPosAndRot();
		m_20301_(tag.m_128451_("Air"));
		onGround = tag.m_128471_("OnGround");
		invulnerable = tag.m_128471_("Invulnerable");
		if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
		customName = tag.m_128441_("CustomName") ? Component.m_237113_(tag.m_128461_("CustomName")) : null;
		silent = tag.m_128471_("Silent");
		noGravity = tag.m_128471_("NoGravity");
		glowing = tag.m_128471_("Glowing");
		this.m_7378_(tag);
	}
	private static ListTag list(double... vs) {
		ListTag l = new ListTag();
		for (double v : vs) l.add(DoubleTag.valueOf(v));
		return l;
	}
	public String toString() { return String.format("%s['%s'/%d, x=%.2f, y=%.2f, z=%.2f]", getClass().getSimpleName(), m_7755_().getString(), id, x, y, z); }
	public interface MoveFunction { void accept(Entity e, double x, double y, double z); }
}
