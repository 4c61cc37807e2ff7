// Stand-in of Minecraft's Entity (host class): plain behaviour only.
package net.minecraft.world.entity;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityMountEvent;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    protected static final EntityDataAccessor<Byte> DATA_SHARED_FLAGS_ID = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135027_);
    private static final EntityDataAccessor<Integer> DATA_AIR_SUPPLY_ID = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135028_);
    private final EntityType<?> type;
    private Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public final SynchedEntityData f_19804_;
    public int f_19797_;
    public float f_19859_;
    public float xRotO;
    public double xo;
    public double yo;
    public double zo;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean onGround;
    private float maxUpStep = 0.6F;
    private ImmutableList<Entity> passengers = ImmutableList.of();
    @Nullable
    private Entity vehicle;
    private boolean removed;
    @Nullable
    private Component customName;
    private boolean silent;
    private boolean noGravity;
    private boolean invulnerable;
    private boolean glowing;
    private Pose pose = Pose.STANDING;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.f_19804_.m_135372_(DATA_SHARED_FLAGS_ID, (byte) 0);
        this.f_19804_.m_135372_(DATA_AIR_SUPPLY_ID, this.getMaxAirSupply());
        this.m_8097_();
        this.m_6034_(0.0D, 0.0D, 0.0D);
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    /* ---------- identity ---------- */

    public int m_19879_() {
        return this.id;
    }

    public UUID m_20148_() {
        return this.uuid;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public EntityType<?> m_6095_() {
        return this.type;
    }

    public Level m_9236_() {
        return this.level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public SynchedEntityData m_20088_() {
        return this.f_19804_;
    }

    public RandomSource m_217043_() {
        return this.f_19796_;
    }

    public DamageSources m_269291_() {
        return this.level.damageSources();
    }

    public boolean m_142559_() {
        return false;
    }

    /* ---------- names ---------- */

    public Component m_7755_() {
        return this.customName != null ? this.customName : this.getTypeName();
    }

    protected Component getTypeName() {
        return this.type.getDescription();
    }

    public Component m_5446_() {
        return this.m_7755_();
    }

    @Nullable
    public Component m_7770_() {
        return this.customName;
    }

    public boolean m_8077_() {
        return this.customName != null;
    }

    public void m_6593_(@Nullable Component name) {
        this.customName = name;
    }

    /* ---------- position ---------- */

    public double m_20185_() {
        return this.x;
    }

    public double m_20186_() {
        return this.y;
    }

    public double m_20189_() {
        return this.z;
    }

    public double getY(double scale) {
        return this.y + this.getBbHeight() * scale;
    }

    public double getEyeY() {
        return this.y + this.m_20192_();
    }

    public Vec3 m_20182_() {
        return new Vec3(this.x, this.y, this.z);
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(this.x), (int) Math.floor(this.y), (int) Math.floor(this.z));
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setOldPosAndRot() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        this.f_19859_ = this.yRot;
        this.xRotO = this.xRot;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.m_6034_(x, y, z);
        this.m_146922_(yRot);
        this.m_146926_(xRot);
        this.setOldPosAndRot();
    }

    public float m_146908_() {
        return this.yRot;
    }

    public float m_146909_() {
        return this.xRot;
    }

    public void m_146922_(float yRot) {
        if (Float.isFinite(yRot)) {
            this.yRot = yRot;
        }
    }

    public void m_146926_(float xRot) {
        if (Float.isFinite(xRot)) {
            this.xRot = xRot;
        }
    }

    protected void m_19915_(float yRot, float xRot) {
        this.m_146922_(yRot % 360.0F);
        this.m_146926_(xRot % 360.0F);
    }

    public Vec3 m_20154_() {
        float f = this.xRot * ((float) Math.PI / 180F);
        float f1 = -this.yRot * ((float) Math.PI / 180F);
        float f4 = (float) Math.cos(f);
        return new Vec3(Math.sin(f1) * f4, -Math.sin(f), Math.cos(f1) * f4);
    }

    public Vec3 m_20184_() {
        return this.deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void setDeltaMovement(double x, double y, double z) {
        this.m_20256_(new Vec3(x, y, z));
    }

    protected float getScale() {
        return 1.0F;
    }

    public float m_20205_() {
        return this.type.getWidth() * this.getScale();
    }

    public float getBbHeight() {
        return this.type.getHeight() * this.getScale();
    }

    public final float m_20192_() {
        return this.getBbHeight() * 0.85F;
    }

    public AABB m_20191_() {
        double w = this.m_20205_() / 2.0D;
        return new AABB(this.x - w, this.y, this.z - w, this.x + w, this.y + this.getBbHeight(), this.z + w);
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(this.m_20280_(other));
    }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_20280_(Entity other) {
        return this.m_20275_(other.m_20185_(), other.m_20186_(), other.m_20189_());
    }

    public double distanceToSqr(Vec3 pos) {
        return this.m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public void m_274367_(float step) {
        this.maxUpStep = step;
    }

    public float maxUpStep() {
        return this.maxUpStep;
    }

    /* ---------- world state ---------- */

    public BlockState m_146900_() {
        return this.level.m_8055_(this.m_20183_());
    }

    public boolean m_20069_() {
        return !this.level.m_8055_(this.m_20183_()).m_60819_().m_76178_();
    }

    public boolean m_20072_() {
        return this.m_20069_();
    }

    public boolean m_20071_() {
        return this.m_20069_();
    }

    public boolean isUnderWater() {
        BlockPos eye = new BlockPos((int) Math.floor(this.x), (int) Math.floor(this.getEyeY()), (int) Math.floor(this.z));
        return !this.level.m_8055_(eye).m_60819_().m_76178_();
    }

    public boolean m_20096_() {
        return this.onGround;
    }

    public void m_6853_(boolean onGround) {
        this.onGround = onGround;
    }

    public Pose m_20089_() {
        return this.pose;
    }

    public void setPose(Pose pose) {
        this.pose = pose;
    }

    protected boolean getSharedFlag(int flag) {
        return (this.f_19804_.m_135370_(DATA_SHARED_FLAGS_ID) & 1 << flag) != 0;
    }

    protected void setSharedFlag(int flag, boolean set) {
        byte b = this.f_19804_.m_135370_(DATA_SHARED_FLAGS_ID);
        this.f_19804_.m_135381_(DATA_SHARED_FLAGS_ID, (byte) (set ? b | 1 << flag : b & ~(1 << flag)));
    }

    public boolean m_6047_() {
        return this.getSharedFlag(1);
    }

    public void setShiftKeyDown(boolean down) {
        this.setSharedFlag(1, down);
    }

    public boolean m_20142_() {
        return this.getSharedFlag(3);
    }

    public void m_6858_(boolean sprinting) {
        this.setSharedFlag(3, sprinting);
    }

    public boolean m_6069_() {
        return this.getSharedFlag(4);
    }

    public void m_20282_(boolean swimming) {
        this.setSharedFlag(4, swimming);
    }

    public boolean m_20145_() {
        return this.getSharedFlag(5);
    }

    public void setInvisible(boolean invisible) {
        this.setSharedFlag(5, invisible);
    }

    public boolean hasGlowingTag() {
        return this.glowing;
    }

    public void setGlowingTag(boolean glowing) {
        this.glowing = glowing;
    }

    public boolean isSilent() {
        return this.silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public boolean isNoGravity() {
        return this.noGravity;
    }

    public void setNoGravity(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean isInvulnerable() {
        return this.invulnerable;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public int getMaxAirSupply() {
        return 300;
    }

    public int m_20146_() {
        return this.f_19804_.m_135370_(DATA_AIR_SUPPLY_ID);
    }

    public void m_20301_(int air) {
        this.f_19804_.m_135381_(DATA_AIR_SUPPLY_ID, air);
    }

    /* ---------- life ---------- */

    public void m_8119_() {
        this.m_6075_();
    }

    public void m_6075_() {
        this.setOldPosAndRot();
        BlockPos feet = this.m_20183_();
        this.m_6853_(!this.level.m_8055_(feet.m_7495_()).m_60795_() && this.level.m_8055_(feet).m_60819_().m_76178_());
    }

    public void rideTick() {
        this.m_20256_(Vec3.f_82478_);
        this.m_8119_();
        if (this.m_20159_()) {
            this.m_20202_().positionRider(this);
        }
    }

    public boolean m_6084_() {
        return !this.removed;
    }

    public boolean isRemoved() {
        return this.removed;
    }

    public void m_146870_() {
        this.ejectPassengers();
        this.m_8127_();
        this.removed = true;
        this.level.removeEntity(this);
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public void m_7822_(byte id) {
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public SoundSource getSoundSource() {
        return SoundSource.NEUTRAL;
    }

    public void m_5496_(@Nullable SoundEvent sound, float volume, float pitch) {
        if (!this.isSilent() && sound != null) {
            this.level.m_6263_(null, this.x, this.y, this.z, sound, this.getSoundSource(), volume, pitch);
        }
    }

    @Nullable
    public ItemEntity m_20000_(ItemLike item, int yOffset) {
        return this.spawnAtLocation(new ItemStack(item), (float) yOffset);
    }

    @Nullable
    public ItemEntity m_19983_(ItemStack stack) {
        return this.spawnAtLocation(stack, 0.0F);
    }

    @Nullable
    public ItemEntity spawnAtLocation(ItemStack stack, float yOffset) {
        if (stack.m_41619_() || this.level.f_46443_) {
            return null;
        }
        ItemEntity item = new ItemEntity(this.level, this.x, this.y + yOffset, this.z, stack);
        item.setDefaultPickUpDelay();
        this.level.m_7967_(item);
        return item;
    }

    /* ---------- riding ---------- */

    public boolean m_20329_(Entity vehicle) {
        return this.m_7998_(vehicle, false);
    }

    public boolean m_7998_(Entity vehicle, boolean force) {
        if (vehicle == this.vehicle || vehicle == this) {
            return false;
        }
        for (Entity e = vehicle; e.vehicle != null; e = e.vehicle) {
            if (e.vehicle == this) {
                return false;
            }
        }
        if (!force && (!this.canRide(vehicle) || !vehicle.canAddPassenger(this))) {
            return false;
        }
        if (MinecraftForge.EVENT_BUS.post(new EntityMountEvent(this, vehicle, this.level, true))) {
            return false;
        }
        if (this.m_20159_()) {
            this.m_8127_();
        }
        this.setPose(Pose.STANDING);
        this.vehicle = vehicle;
        vehicle.addPassenger(this);
        return true;
    }

    protected boolean canRide(Entity vehicle) {
        return !this.m_6047_();
    }

    protected boolean canAddPassenger(Entity passenger) {
        return this.passengers.isEmpty();
    }

    public void m_8127_() {
        if (this.vehicle != null) {
            Entity old = this.vehicle;
            if (MinecraftForge.EVENT_BUS.post(new EntityMountEvent(this, old, this.level, false))) {
                return;
            }
            this.vehicle = null;
            old.removePassenger(this);
        }
    }

    public void ejectPassengers() {
        for (Entity passenger : this.passengers) {
            passenger.m_8127_();
        }
    }

    protected void addPassenger(Entity passenger) {
        List<Entity> list = new ArrayList<>(this.passengers);
        if (!this.level.f_46443_ && passenger instanceof Player && !(this.m_146895_() instanceof Player)) {
            list.add(0, passenger);
        } else {
            list.add(passenger);
        }
        this.passengers = ImmutableList.copyOf(list);
    }

    protected void removePassenger(Entity passenger) {
        List<Entity> list = new ArrayList<>(this.passengers);
        list.remove(passenger);
        this.passengers = ImmutableList.copyOf(list);
    }

    public List<Entity> m_20197_() {
        return this.passengers;
    }

    @Nullable
    public Entity m_146895_() {
        return this.passengers.isEmpty() ? null : this.passengers.get(0);
    }

    public boolean m_20160_() {
        return !this.passengers.isEmpty();
    }

    @Nullable
    public LivingEntity m_6688_() {
        return null;
    }

    @Nullable
    public Entity m_20202_() {
        return this.vehicle;
    }

    public boolean m_20159_() {
        return this.m_20202_() != null;
    }

    public Entity m_20201_() {
        Entity root = this;
        while (root.m_20202_() != null) {
            root = root.m_20202_();
        }
        return root;
    }

    public double getPassengersRidingOffset() {
        return this.getBbHeight() * 0.75D;
    }

    public void positionRider(Entity passenger) {
        this.m_19956_(passenger, Entity::m_6034_);
    }

    protected void m_19956_(Entity passenger, MoveFunction callback) {
        if (this.passengers.contains(passenger)) {
            callback.accept(passenger, this.x, this.y + this.getPassengersRidingOffset(), this.z);
        }
    }

    /* ---------- saving ---------- */

    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128365_("Pos", doubleList(this.x, this.y, this.z));
        tag.m_128365_("Motion", doubleList(this.deltaMovement.f_82479_, this.deltaMovement.f_82480_, this.deltaMovement.f_82481_));
        ListTag rotation = new ListTag();
        rotation.add(FloatTag.valueOf(this.yRot));
        rotation.add(FloatTag.valueOf(this.xRot));
        tag.m_128365_("Rotation", rotation);
        tag.m_128405_("Air", this.m_20146_());
        tag.m_128379_("OnGround", this.onGround);
        tag.m_128379_("Invulnerable", this.invulnerable);
        tag.m_128362_("UUID", this.uuid);
        if (this.customName != null) {
            tag.m_128359_("CustomName", this.customName.getString());
        }
        if (this.silent) {
            tag.m_128379_("Silent", true);
        }
        if (this.noGravity) {
            tag.m_128379_("NoGravity", true);
        }
        if (this.glowing) {
            tag.m_128379_("Glowing", true);
        }
        this.m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        ListTag pos = tag.m_128437_("Pos", 6);
        if (pos.size() == 3) {
            this.m_6034_(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2));
        }
        ListTag motion = tag.m_128437_("Motion", 6);
        if (motion.size() == 3) {
            this.m_20256_(new Vec3(motion.getDouble(0), motion.getDouble(1), motion.getDouble(2)));
        }
        ListTag rotation = tag.m_128437_("Rotation", 5);
        if (rotation.size() == 2) {
            this.m_19915_(rotation.getFloat(0), rotation.getFloat(1));
        }
        this.setOldPosAndRot();
        this.m_20301_(tag.m_128451_("Air"));
        this.onGround = tag.m_128471_("OnGround");
        this.invulnerable = tag.m_128471_("Invulnerable");
        if (tag.m_128403_("UUID")) {
            this.uuid = tag.m_128342_("UUID");
        }
        this.customName = tag.m_128441_("CustomName") ? Component.m_237113_(tag.m_128461_("CustomName")) : null;
        this.silent = tag.m_128471_("Silent");
        this.noGravity = tag.m_128471_("NoGravity");
        this.glowing = tag.m_128471_("Glowing");
        this.m_7378_(tag);
    }

    private static ListTag doubleList(double... values) {
        ListTag list = new ListTag();
        for (double v : values) {
            list.add(DoubleTag.valueOf(v));
        }
        return list;
    }

    @Override
    public String toString() {
        return String.format("%s['%s'/%d, x=%.2f, y=%.2f, z=%.2f]", this.getClass().getSimpleName(), this.m_7755_().getString(), this.id, this.x, this.y, this.z);
    }

    @FunctionalInterface
    public interface MoveFunction {
        void accept(Entity entity, double x, double y, double z);
    }
}
