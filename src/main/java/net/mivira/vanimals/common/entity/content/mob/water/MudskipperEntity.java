/*
 * A tameable amphibious mob with a four-slot inventory that can be carried in a bucket, with
 * speed, pose and animation driven by whether m_20072_ holds. Three synced flags are registered in
 * m_8097_. They are persisted together with gender, tame and sitting state and the inventory
 * items, both in entity NBT (m_7380_/m_7378_) and in bucket NBT (m_6872_/m_142278_). Every tick,
 * m_8107_ updates speed, freeze state, jukebox dancing and ON_MUD, and m_6075_ wraps the parent
 * tick with its own air countdown. The nested goals, move control and path navigation steer it
 * between f_49990_ and f_220864_ blocks.
 */
package net.mivira.vanimals.common.entity.content.mob.water;

import com.google.common.collect.Sets;

import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerListener;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Bucketable;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.items.wrapper.InvWrapper;
import net.mivira.vanimals.Vanimals;
import net.mivira.vanimals.api.server.entity.ai.control.DirectionalMoveControl;
import net.mivira.vanimals.client.screen.MudskipperMenu;
import net.mivira.vanimals.common.entity.ai.behavior.DietBuilder;
import net.mivira.vanimals.common.entity.ai.behavior.EntityCategory;
import net.mivira.vanimals.common.entity.ai.data.Gender;
import net.mivira.vanimals.common.entity.ai.goal.DifferentGenderBreedGoal;
import net.mivira.vanimals.common.entity.base.AbstractAnimal;
import net.mivira.vanimals.common.entity.base.AbstractWaterAnimal;
import net.mivira.vanimals.core.init.VEntityTypes;
import net.mivira.vanimals.core.init.VItems;
import net.mivira.vanimals.io.network.packet.OpenMudskipperScreenPacket;

import org.jetbrains.annotations.NotNull;

/**
 * Implementing ContainerListener lets createInventory register this entity on its own container,
 * so any change to the container calls m_5757_.
 */
public class MudskipperEntity extends AbstractWaterAnimal implements Bucketable, ContainerListener {
	/**
	 * Each accessor gets its default in m_8097_ and must be defined before any get or set on
	 * f_19804_ uses it.
	 */
	private static final EntityDataAccessor<Boolean> FROM_BUCKET = SynchedEntityData.m_135353_(MudskipperEntity.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Boolean> SEARCHING = SynchedEntityData.m_135353_(MudskipperEntity.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Boolean> ON_MUD = SynchedEntityData.m_135353_(MudskipperEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Tested by item identity in m_6071_, so a match needs only the item, not any stack data.
	 */
	private static final Set<Item> TAME_FOOD = Sets.newHashSet(VItems.FOUREYED_FISH_EYE.get());
	public final AnimationState idlewaterAnimationState = new AnimationState();
	public final AnimationState rollingAnimatonState = new AnimationState();
	public final AnimationState searchingAnimatonState = new AnimationState();
	public final AnimationState dancingAnimatonState = new AnimationState();
	/**
	 * Each timeout counts down once per setupAnimations call and restarts its animation only when
	 * it has reached zero or below and its condition holds.
	 */
	public int idlewaterAnimationTimeout = 0;
	public int searchingAnimationTimeout = 0;
	public int rollingAnimationTimeout = 0;
	public int dancingAnimationTimeout = 0;
	/**
	 * Starting and refill value for the custom air countdown; m_8107_ also uses half of it (6000)
	 * as a speed threshold.
	 */
	private int fullairSupply = 12000;
	/**
	 * Set only through m_6818_ and cleared by m_8107_ whenever the jukebox check fails.
	 */
	private boolean dancing;
	@Nullable
	private BlockPos jukebox;

	/**
	 * On return, air is full, the stock move control and navigation have been replaced by the
	 * nested types, and a fresh container is in place. If no container existed yet,
	 * createInventory has nothing to copy.
	 */
	public MudskipperEntity(EntityType<? extends AbstractAnimal> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
		this.m_20301_(this.fullairSupply);
		this.m_274367_(1.0F);
		this.f_21342_ = new MudskipperEntity.MudskipperMoveControl(this);
		this.f_21365_ = new LookControl(this);
		this.f_21344_ = new MudskipperEntity.MudskipperPathNavigation(this, this.m_9236_());
		this.createInventory();
	}
	
    public EntityCategory getCategory() {
        return EntityCategory.AMPHIBIAN;
    }

	/**
	 * The base value 0.4 for Attributes.f_22279_ is the same value m_8107_ restores when the mob
	 * stops sitting, so the two must be changed together.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return AbstractAnimal.m_21183_().m_22268_(Attributes.f_22276_, 6.0D).m_22268_(Attributes.f_22277_, 48.0D).m_22268_(Attributes.f_22281_, 0.1F).m_22268_(Attributes.f_22283_, 0.1F).m_22268_(Attributes.f_22282_, 0.0D).m_22268_(Attributes.f_22279_, 0.4F);
	}

	/**
	 * Goals added to f_21346_ are the target goals; the rest go to f_21345_. Several goals share
	 * priorities 1 and 2, so ties between them depend on each goal's own start checks.
	 */
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new RandomSwimmingGoal(this, 1.D, 15));
		this.f_21345_.m_25352_(4, new LeapAtTargetGoal(this, 0.4F));
		this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1.0D, true));
		// This panic variant adds conditions on top of the parent check, including
		// f_25684_.m_6162_(). A plain PanicGoal is also registered at the same priority further
		// down.
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.1F) {
			@Override
			protected boolean m_202729_() {
				return super.m_202729_() && this.f_25684_.m_6162_() && DamageSource.class.desiredAssertionStatus();}});
		this.f_21345_.m_25352_(2,
				new AvoidEntityGoal<>(this, Player.class, 8.0F, 1.6D, 1.4D));
		this.f_21345_.m_25352_(2, new TemptGoal(this,
				0.9F, Ingredient.m_43929_(new ItemLike[]{Items.f_42591_, Items.f_42592_, VItems.FOUREYED_FISH_EYE.get()}), true));
		this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this)));
		this.f_21345_.m_25352_(3,
				new FollowParentGoal(this, 0.9F));
		this.f_21345_.m_25352_(1,
				new PanicGoal(this, 1.1F));
		this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Player.class, 8.0F));
		this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
		this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
		this.f_21346_.m_25352_(8, (new ResetUniversalAngerTargetGoal<>(this, true)));
		this.f_21345_.m_25352_(1, new DifferentGenderBreedGoal(this, 1.0D));
		this.f_21345_.m_25352_(2, new MudskipperEntity.MudskipperRandomStrollGoal(this, 0.2F, 2));
		this.f_21345_.m_25352_(2, new MudskipperEntity.MudskipperGoToWaterGoal(this, 1.D));
		this.f_21345_.m_25352_(2, new MudskipperEntity.MudskipperGoToLandGoal(this, 1.D));
	}

	/**
	 * Each block is a countdown. Idle resets to 70, so it restarts once every 71 calls. While a
	 * condition is false its timeout keeps falling below zero, so the animation restarts on the
	 * first call after the condition turns true. Starting dancing, searching or rolling stops
	 * idleAnimationState, but idle may start again on its own countdown.
	 */
	@Override
	protected void setupAnimations() {
		if (this.idleAnimationTimeout <= 0) {
			this.idleAnimationTimeout = 70;
			this.idleAnimationState.m_216977_(this.f_19797_);
		} else {
			--this.idleAnimationTimeout;
		}
		
		if (this.idlewaterAnimationTimeout <= 0 && this.m_20069_()) {
			this.idlewaterAnimationTimeout = 40;
			this.idlewaterAnimationState.m_216977_(this.f_19797_);
		} else {
			--this.idlewaterAnimationTimeout;
		}

		if (this.dancingAnimationTimeout <= 0 && this.isDancing()) {
			this.dancingAnimationTimeout = 40;
			this.idleAnimationState.m_216973_();
			this.dancingAnimatonState.m_216977_(this.f_19797_);
		} else {
			--this.dancingAnimationTimeout;
		}

		if (this.searchingAnimationTimeout <= 0 && this.isSearching()) {
			this.searchingAnimationTimeout = 45;
			this.idleAnimationState.m_216973_();
			this.searchingAnimatonState.m_216977_(this.f_19797_);
		} else {
			--this.searchingAnimationTimeout;
		}
		
		// Rolling is keyed to isSearching, the same as searching, but runs on its own 40-call
		// period.
		if (this.rollingAnimationTimeout <= 0 && this.isSearching()) {
			this.rollingAnimationTimeout = 40;
			this.idleAnimationState.m_216973_();
			this.rollingAnimatonState.m_216977_(this.f_19797_);
		} else {
			--this.rollingAnimationTimeout;
		}
	}

	/**
	 * Walk speed scales with pPartialTick only in the STANDING pose and is capped at 1. For
	 * example, 0.1 gives 0.6 and 0.2 gives 1.0. Any other pose gives 0.
	 */
	protected void m_267689_(float pPartialTick) {
	      float walkSpeed = this.m_20089_() == Pose.STANDING ? Math.min(pPartialTick * 6.0F, 1.0F) : 0.0F;
	      this.f_267362_.m_267566_(walkSpeed, 0.2F);
	}

	/**
	 * Runs after the parent's per-tick logic and does nothing more once m_6084_ is false. Speed is
	 * set to 0.3 only when m_20072_ is false and air is below 6000, and to 0.1 when m_20072_
	 * holds. Otherwise it is left as the parent and move control set it.
	 */
	public void m_8107_() {
		super.m_8107_(); if (!this.m_6084_()) { return; }
		if (!this.m_20072_()) {
			this.m_6853_(true); 
			this.m_20282_(false); 
			if (this.m_20146_() < this.fullairSupply / 2) { 
				this.m_7910_(0.3F);}}
		if (this.m_20072_()) { 
			this.m_20282_(true); this.m_7910_(0.1F); 
			}
		// Dancing ends when there is no recorded jukebox, when the recorded position fails the
		// m_203195_ distance test against the mob's position, or when the block there is no longer
		// f_50131_.
		if (this.jukebox == null || !this.jukebox.m_203195_(this.m_20182_(), 3.46D) || !this.m_9236_().m_8055_(this.jukebox).m_60713_(Blocks.f_50131_)) {
			this.dancing = false;
			this.jukebox = null;
		}
		// ON_MUD is recomputed every tick, so the saved isOnMud value lasts only until the first
		// tick after loading.
		if (this.m_146900_().m_60713_(Blocks.f_220864_) && !this.m_20071_()) {
			this.setIsOnMud(true);
		} else {
			this.setIsOnMud(false);
		}
		// While m_21827_ holds, the movement attribute's base is forced to 0 and navigation stops
		// every tick. Once it is false, the base goes back to 0.4 and f_20899_ is set to true.
		if (this.m_21827_()) {
			this.m_21837_(true); this.f_20899_ = false;
			this.m_21051_(Attributes.f_22279_).m_22100_(0.0D); this.f_21344_.m_26573_();} // Freeze
		else if (!this.m_21827_()) {
			this.m_21837_(false); this.f_20899_ = true;
			this.m_21051_(Attributes.f_22279_).m_22100_(0.4D); } // UnFreeze
	}

	/**
	 * Stores both values as given. m_8107_ clears them on its next run if the jukebox check fails.
	 */
	public void m_6818_(BlockPos pPos, boolean pIsDancing) {
		this.jukebox = pPos;
		this.dancing = pIsDancing;
	}

	public boolean isDancing() {
		return this.dancing;
	}

	public int m_5792_() {
		return 6;
	}
	
	@Override
	protected DietBuilder createDiet() {
		return new DietBuilder()
		.addFood(Items.f_42591_)
		.addFood(Items.f_42592_);
	}

	/**
	 * pAirSupply is the value read before the parent tick, so out of m_20072_ the air drops by
	 * exactly one per tick no matter what the parent set. When it reaches -20, air goes back to 0
	 * and 2 damage is dealt. Starting from 0, that is a hit every 20 ticks, and full air lasts
	 * 12000 ticks before the first hit. Air refills to 12000 only when m_20071_ holds.
	 */
	protected void handleAirSupply(int pAirSupply) {
		if (this.m_6084_() && !this.m_20072_()) {
			this.m_20301_(pAirSupply - 1); 
			if (this.m_20146_() == -20) { 
				this.m_20301_(0); 
				this.m_6469_(this.m_269291_().m_269063_(), 2.0F); 
				}} 
		else if (this.m_20071_()) {
			this.m_20301_(this.fullairSupply);
			}
	}

	public int m_20146_() { 
		return super.m_20146_(); 
		}

	protected boolean canFlip() { 
		return false; 
		}

	/**
	 * The air value must be captured before super.m_6075_() runs, because handleAirSupply
	 * overwrites whatever the parent tick left.
	 */
	public void m_6075_() {
		int airSupply = this.m_20146_(); 
		super.m_6075_(); 
		this.handleAirSupply(airSupply); 
		}

	/**
	 * The parent defaults are registered first, then the three flags defined here.
	 */
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SEARCHING, false);
		this.f_19804_.m_135372_(ON_MUD, false);
		this.f_19804_.m_135372_(FROM_BUCKET, false);
	}

	/**
	 * Gender is written with toString, and m_7378_ parses it with Gender.valueOf after
	 * upper-casing. The written text must therefore match a constant name apart from case, or
	 * loading throws IllegalArgumentException.
	 */
	public void m_7380_(@NotNull CompoundTag pCompound) {
		super.m_7380_(pCompound); pCompound.m_128379_("FromBucket", this.m_27487_());
		pCompound.m_128359_("Gender", this.getGender().toString());
		pCompound.m_128379_("isSearching", this.isSearching());
		pCompound.m_128379_("isOnMud", this.isOnMud());
		pCompound.m_128379_("isTame", this.m_21824_());
		ListTag nbttaglist = new ListTag();
		// Every slot from 0 is written to entity NBT. The load side accepts the same range.
		for (int i = 0; i < this.inventory.m_6643_(); ++i) {
			ItemStack itemstack = this.inventory.m_8020_(i);
			if (!itemstack.m_41619_()) {
				CompoundTag compoundtag = new CompoundTag();
				compoundtag.m_128344_("Slot", (byte)i);
				itemstack.m_41739_(compoundtag);
				nbttaglist.add(compoundtag);
			}
		}
		pCompound.m_128379_("Sitting", this.m_21827_());
		pCompound.m_128365_("Items", nbttaglist);
	}

	/**
	 * createInventory runs before the items are read, so the saved stacks land in the new
	 * container, which has this entity as its listener. Tag type 10 selects compound entries in
	 * the list.
	 */
	public void m_7378_(@NotNull CompoundTag pCompound) {
		super.m_7378_(pCompound); this.m_27497_(pCompound.m_128471_("FromBucket"));
		this.setGender(Gender.valueOf(pCompound.m_128461_("Gender").toUpperCase()));
		this.setIsSearching(pCompound.m_128471_("isSearching"));
		this.setIsOnMud(pCompound.m_128471_("isOnMud"));
		this.m_7105_(pCompound.m_128471_("isTame"));
		createInventory();
		ListTag nbttaglist = pCompound.m_128437_("Items", 10);
		for (int i = 0; i < nbttaglist.size(); ++i) {
			CompoundTag compoundtag = nbttaglist.m_128728_(i);
			// Masking with 255 turns the signed byte into 0 to 255. A stored -1 becomes 255, which
			// falls outside the four slots and is skipped.
			int slot = compoundtag.m_128445_("Slot") & 255;
			// Every slot below the container size is restored, matching the save loop.
			if (slot >= 0 && slot < this.inventory.m_6643_()) {
				this.inventory.m_6836_(slot, ItemStack.m_41712_(compoundtag));
			}
		}
		// Sitting is restored after the inventory. While it holds, m_8107_ will freeze movement on
		// the next tick.
		this.m_21839_(pCompound.m_128471_("Sitting"));
		this.updateContainerEquipment();
	}

	protected SoundEvent m_7515_() {
		return SoundEvents.f_11758_;
	}

	protected SoundEvent m_5592_() { 
		return SoundEvents.f_12328_;
		}

	protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) { 
		return SoundEvents.f_12330_; 
		}

	/**
	 * Starts from the data Bucketable.m_148822_ writes, then adds age, gender, tame state and the
	 * owner UUID (only when one exists), followed by the non-empty slots in the same format as the
	 * entity save.
	 */
	public void m_6872_(@NotNull ItemStack stack) { Bucketable.m_148822_(this, stack); CompoundTag compoundnbt = stack.m_41784_();
		compoundnbt.m_128405_("Age", this.m_146764_());
		compoundnbt.m_128359_("Gender", this.getGender().toString());
		compoundnbt.m_128379_("isTame", this.m_21824_());
		if (this.m_21805_() != null) {
			compoundnbt.m_128362_("Owner", this.m_21805_());}
		compoundnbt.m_128379_("Inventory", this.hasInventoryChanged(this.inventory));
		ListTag nbttaglist = new ListTag();
		// Like the entity save, the bucket keeps every slot from 0, and m_142278_ accepts any
		// slot below the container size.
		for (int i = 0; i < this.inventory.m_6643_(); ++i) {
			ItemStack itemstack = this.inventory.m_8020_(i);
			if (!itemstack.m_41619_()) {
				CompoundTag compoundtag = new CompoundTag();
				compoundtag.m_128344_("Slot", (byte)i);
				itemstack.m_41739_(compoundtag);
				nbttaglist.add(compoundtag);
			}
		}
		compoundnbt.m_128365_("Items", nbttaglist);
	}

	/**
	 * Every field is guarded by an existence or type check, so older or partial bucket tags load
	 * without errors. NBT type ids used here are 1 for byte, 9 for list and 10 for compound. The
	 * items go into the current container without clearing it first, so slots missing from the tag
	 * keep their contents.
	 */
	public void m_142278_(@NotNull CompoundTag tag) {
		Bucketable.m_148825_(this, tag);
		if (tag.m_128441_("Gender")) {
			this.setGender(Gender.valueOf(tag.m_128461_("Gender").toUpperCase()));}
		if (tag.m_128441_("Age")) {
			this.m_146762_(tag.m_128451_("Age"));}
		if (tag.m_128441_("isTame")) {
			this.m_7105_(tag.m_128471_("isTame"));}
		if (tag.m_128441_("Inventory")) {
			this.setInventory(tag.m_128471_("Inventory"));}
		if (tag.m_128441_("Sitting")) {
			this.m_21839_(tag.m_128471_("Sitting"));}
		if (tag.m_128403_("Owner")) {
			this.m_21816_(tag.m_128342_("Owner"));}
		if (tag.m_128425_("Inventory", 1)) {
			this.setInventory(tag.m_128471_("Inventory"));}
		if (tag.m_128425_("Items", 9)) {
			ListTag nbttaglist = tag.m_128437_("Items", 10);
			for (int i = 0; i < nbttaglist.size(); ++i) {
				CompoundTag compoundtag = nbttaglist.m_128728_(i);
				int slot = compoundtag.m_128445_("Slot") & 255;
				if (slot < this.inventory.m_6643_()) {
					this.inventory.m_6836_(slot, ItemStack.m_41712_(compoundtag));}}}
	}

	@NotNull
	public ItemStack m_28282_() { 
		return new ItemStack(VItems.MUDSKIPPER_BUCKET.get()); 
		}

	@NotNull
	public SoundEvent m_142623_() { 
		return SoundEvents.f_11782_; 
		}

	public boolean m_27487_() { 
		return this.f_19804_.m_135370_(FROM_BUCKET); 
		}

	public void m_27497_(boolean pFromBucket) { 
		this.f_19804_.m_135381_(FROM_BUCKET, pFromBucket); 
		}
	
	/**
	 * A mob released from a bucket returns true here even when the parent check would not.
	 */
	@Override
	public boolean m_8023_(){
		return super.m_8023_() || this.m_27487_();
	}

	/**
	 * Runs only for a tamed mob. The cast needs a server player, which m_6071_ ensures by calling
	 * this only inside its server-side branch. Any other open menu is closed first. The packet and
	 * the new MudskipperMenu both use the same f_8940_, read after m_9217_, so the client screen
	 * and the server menu share a container id. The Forge open event is posted last, once the menu
	 * is in place.
	 */
	public void openCustomInventoryScreen(Player pPlayer) {
		if (this.m_21824_()) {
			ServerPlayer serverplayerentity = (ServerPlayer) pPlayer;
			if (serverplayerentity.f_36096_ != serverplayerentity.f_36095_) {
				serverplayerentity.m_6915_();
			}
			serverplayerentity.m_9217_();
			Vanimals.NETWORK.sendToClient(serverplayerentity,
					new OpenMudskipperScreenPacket(serverplayerentity.f_8940_, this.m_19879_()));
			serverplayerentity.f_36096_ = new MudskipperMenu(serverplayerentity.f_8940_,
					serverplayerentity.m_150109_(), this.getInventory(), this);
			serverplayerentity.m_143399_(serverplayerentity.f_36096_);
			MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(serverplayerentity, serverplayerentity.f_36096_));
		}
	}

	/**
	 * Replaces the container with one of getInventorySize slots and copies non-empty stacks up to
	 * the smaller of the two sizes. The listener is removed from the old container so its later
	 * changes no longer reach this entity. The item handler is rebuilt so it wraps the new
	 * container.
	 */
	protected void createInventory() {
		SimpleContainer oldInventory = this.inventory;
		this.inventory = new SimpleContainer(this.getInventorySize());
		if (oldInventory != null) {
			oldInventory.m_19181_(this);
			int size = Math.min(oldInventory.m_6643_(), this.inventory.m_6643_());
			for (int j = 0; j < size; j++) {
				ItemStack itemstack = oldInventory.m_8020_(j);
				if (!itemstack.m_41619_()) {
					this.inventory.m_6836_(j, itemstack.m_41777_());
				}
			}
		}
		this.inventory.m_19164_(this);
		this.updateContainerEquipment();
		this.itemHandler = LazyOptional.of(() -> new InvWrapper(this.inventory));
		}

	/**
	 * Listener callback. It only forwards to updateContainerEquipment, which is empty here and
	 * available for subclasses to override.
	 */
	public void m_5757_(Container pInvBasic) {
		this.updateContainerEquipment();
	}

	/**
	 * This initializer runs after the super constructor but before the constructor body, so
	 * createInventory in the constructor sets the handler after it.
	 */
	private LazyOptional<?> itemHandler = null;
	public SimpleContainer inventory;

	protected void updateContainerEquipment() {}
	
    /**
     * After the parent's drops, each non-empty slot is dropped unless EnchantmentHelper.m_44924_
     * returns true for that stack.
     */
    protected void m_5907_() {
       super.m_5907_();
       if (this.inventory != null) {
          for(int i = 0; i < this.inventory.m_6643_(); ++i) {
             ItemStack itemstack = this.inventory.m_8020_(i);
             if (!itemstack.m_41619_() && !EnchantmentHelper.m_44924_(itemstack)) {
                this.m_19983_(itemstack);
             }
          }
       }
    }

    @Nullable
    public SimpleContainer getInventory() {
        return this.inventory;
    }

	public int getInventorySize() {
		return 4;
	}

	/**
	 * Compares container references, not contents, so passing the current container gives false
	 * even after its items change.
	 */
	public boolean hasInventoryChanged(Container pInventory) {
		return this.inventory != pInventory;
	}

	/**
	 * The item branch does not return, so after it the tame and owner checks, and finally the
	 * bucket or parent handling, still run on the same click.
	 */
	@Override @Nonnull
	public InteractionResult m_6071_(@Nonnull Player pPlayer, @Nonnull InteractionHand pHand) {
		ItemStack itemstack = pPlayer.m_21120_(pHand);
		ItemStack offitemstack = pPlayer.m_21206_();
		if (itemstack.m_150930_(Items.f_220216_) && !this.m_6162_()) {
			this.setIsSearching(false);
			if (!pPlayer.m_150110_().f_35937_) {
				itemstack.m_41774_(1); }
			ItemEntity itementity = this.m_20000_(VItems.MUDDY_MELODY_DISC.get(), 1);
			pPlayer.m_5496_(SoundEvents.f_215708_, 0.5f, 1.0f);
			if (itementity != null) {
				// Each horizontal push is the difference of two random floats times 0.1, which
				// lies between -0.1 and 0.1. The upward push lies between 0 and 0.05.
				itementity.m_20256_(itementity.m_20184_().m_82520_(((this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.1f),
						this.f_19796_.m_188501_() * 0.05f, ((this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.1f)));
			}
		}
		// Taming consumes the item on both sides, but the 1-in-10 roll only happens server-side.
		// It succeeds when m_188503_(10) returns 0 and the Forge tame event does not cancel it.
		// Entity event byte 7 is sent on success and 6 otherwise.
		if (!this.m_21824_() && TAME_FOOD.contains(itemstack.m_41720_())) {
			if (!pPlayer.m_150110_().f_35937_) {
				itemstack.m_41774_(1); }
			if (!this.m_9236_().f_46443_) {
				if (this.f_19796_.m_188503_(10) == 0 && !ForgeEventFactory.onAnimalTame(this, pPlayer)) {
					this.m_21828_(pPlayer); 
					this.m_9236_().m_7605_(this, (byte)7);
				} else {
					this.m_9236_().m_7605_(this, (byte)6); }}} 
		else if (this.m_21824_() && this.m_21830_(pPlayer) && !itemstack.m_150930_(Items.f_42447_) && !offitemstack.m_150930_(Items.f_42447_)) {
			if (!this.m_9236_().f_46443_) {
				// Sitting is toggled before sendOrderMessage reads it, so the message reflects the
				// new state.
				this.m_21839_(!this.m_21827_());
				this.f_20899_ = false;
				this.f_21344_.m_26573_();
				this.m_6710_(null);
				sendOrderMessage(pPlayer);
				if(pPlayer.m_6047_()) {
					this.openCustomInventoryScreen(pPlayer);}
				if(this.m_21827_()) {
					this.m_21837_(true); }
			}
            // This branch returns here, so sitting toggles never reach the bucket or parent
            // interaction.
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
		}
		return Bucketable.m_148828_(pPlayer, pHand, this).orElse(super.m_6071_(pPlayer, pHand));
	}

	/**
	 * Appends the translated sit or wander key to the mob's display name and passes true as the
	 * second argument to m_5661_.
	 */
	protected void sendOrderMessage(Player pPlayer) {
		if (this.m_21827_()) {
			pPlayer.m_5661_(Component.m_237113_(this.m_5446_().getString()).m_7220_(Component.m_237115_("entity.vanimals.order.sit")), true); } 
		else if (!this.m_21827_()) {
			pPlayer.m_5661_(Component.m_237113_(this.m_5446_().getString()).m_7220_(Component.m_237115_("entity.vanimals.order.wander")), true); }
	}

	@Override @NotNull
	public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor worldIn, @NotNull DifficultyInstance difficultyIn, @NotNull MobSpawnType reason,
								  @Nullable SpawnGroupData spawnDataIn, @Nullable CompoundTag dataTag) {
		// Bucket data is applied only when the tag holds an int (NBT type 3) named Variant. Flags
		// read from missing keys take their m_128471_/m_128451_ defaults.
		if (reason == MobSpawnType.BUCKET && dataTag != null && dataTag.m_128425_("Variant", 3)) {
			this.setGender(Gender.valueOf(dataTag.m_128461_("Gender").toUpperCase()));
			this.m_6863_(dataTag.m_128471_("isBaby"));
			this.m_146762_(dataTag.m_128451_("age"));
			this.m_7105_(dataTag.m_128471_("isTame"));
			this.setInventory(dataTag.m_128471_("Inventory"));
			if (this.m_21805_() != null) {
				dataTag.m_128362_("Owner", this.m_21805_());}
			if (dataTag.m_128441_("Sitting")) {
				this.m_21839_(dataTag.m_128471_("Sitting"));}
			this.m_27497_(true);}
		// m_188503_(5) yields 0 to 4, so a baby is chosen on one of five outcomes, provided
		// canBeBaby allows it.
		if (this.canBeBaby() && this.f_19796_.m_188503_(5) == 1) { this.m_6863_(true); }
		this.setGender(Util.m_214670_(Gender.values(), RandomSource.m_216327_()));
		assert spawnDataIn != null;
		return spawnDataIn;
	}

	@org.jetbrains.annotations.Nullable
	public AgeableMob m_142606_(@NotNull ServerLevel serverLevel, @NotNull AgeableMob ageableMob) {
		return VEntityTypes.MUDSKIPPER.get().m_20615_(serverLevel);
	}

	public boolean isSearching() {
		return this.f_19804_.m_135370_(SEARCHING);
	}

	public void setIsSearching(boolean searching) {
		this.f_19804_.m_135381_(SEARCHING, searching);
	}

	public boolean isOnMud() {
		return this.f_19804_.m_135370_(ON_MUD);
	}

	public void setIsOnMud(boolean isonmud) {
		this.f_19804_.m_135381_(ON_MUD, isonmud);
	}

	public void setInventory(boolean getInventory) {
		getInventory();
	}

	@NotNull
	protected PathNavigation m_6037_(@NotNull Level pLevel) {
		return new MudskipperEntity.MudskipperPathNavigation(this, pLevel);
	}
	
	@Override
	public boolean m_142559_() {
		return super.m_142559_();
	}

	/*------------- GOALS -------------*/
	static class MudskipperGoToLandGoal extends MoveToBlockGoal {
		private static final int GIVE_UP_TICKS = 200;
		private final MudskipperEntity mudskipper;

		MudskipperGoToLandGoal(MudskipperEntity pMudskipper, double pSpeedModifier) {
			super(pMudskipper, pMudskipper.m_6162_() ? 2.0D : pSpeedModifier, 24);
			this.mudskipper = pMudskipper;
			this.f_25603_ = -1;
		}

		/**
		 * Keeps running only while m_20069_ is false, for at most 1200 ticks of f_25601_, while
		 * the target block still matches, and while the mob is neither m_21825_, sitting, nor on
		 * mud.
		 */
		public boolean m_8045_() {
			return !this.mudskipper.m_20069_() && this.f_25601_ <= 1200 && this.m_6465_(this.mudskipper.m_9236_(), this.f_25602_) && !this.mudskipper.m_21825_() && !this.mudskipper.m_21827_() && !this.mudskipper.isOnMud();
		}

		/**
		 * Both branches end up requiring m_20069_ to be false and the parent's start check to
		 * pass.
		 */
		public boolean m_8036_() {
			if (!this.mudskipper.m_21827_() && !this.mudskipper.m_21825_() && this.mudskipper.m_6162_() && !this.mudskipper.m_20069_() && !this.mudskipper.isOnMud()) {
				return super.m_8036_();
			} else {
				return !this.mudskipper.m_20069_() && super.m_8036_();
			}
		}

		/**
		 * True when f_25601_ is 0, 160, 320 and so on.
		 */
		public boolean m_8064_() {
			return this.f_25601_ % 160 == 0;
		}

		/**
		 * The same block that makes m_8107_ set ON_MUD, so the goal stops once the mob stands on
		 * its target.
		 */
		protected boolean m_6465_(LevelReader pLevel, BlockPos pPos) {
			return pLevel.m_8055_(pPos).m_60713_(Blocks.f_220864_);
		}
	}

	/**
	 * Mirrors the land goal but targets f_49990_ blocks and gives up after GIVE_UP_TICKS, which is
	 * 1200.
	 */
	static class MudskipperGoToWaterGoal extends MoveToBlockGoal {
		private static final int GIVE_UP_TICKS = 1200;
		private final MudskipperEntity mudskipper;

		MudskipperGoToWaterGoal(MudskipperEntity pMudskipper, double pSpeedModifier) {
			super(pMudskipper, pMudskipper.m_6162_() ? 2.0D : pSpeedModifier, 24);
			this.mudskipper = pMudskipper;
			this.f_25603_ = -1;
		}

		public boolean m_8045_() {
			return !this.mudskipper.m_20069_() && this.f_25601_ <= GIVE_UP_TICKS && this.m_6465_(this.mudskipper.m_9236_(), this.f_25602_);
		}

		public boolean m_8036_() {
			if (!this.mudskipper.m_21827_() && this.mudskipper.m_21825_() && this.mudskipper.m_6162_() && !this.mudskipper.m_20069_() && !this.mudskipper.isOnMud()) {
				return super.m_8036_();
			} else {
				return !this.mudskipper.m_20069_() && super.m_8036_();
			}
		}

		public boolean m_8064_() {
			return this.f_25601_ % 160 == 0;
		}

		protected boolean m_6465_(LevelReader pLevel, BlockPos pPos) {
			return pLevel.m_8055_(pPos).m_60713_(Blocks.f_49990_);
		}
	}
	
	/**
	 * Adjusts speed before steering on every m_8126_ call, so the halving in updateSpeed happens
	 * before the speed is blended toward its target.
	 */
	static class MudskipperMoveControl extends DirectionalMoveControl {
		private final MudskipperEntity mudskipper;

		MudskipperMoveControl(MudskipperEntity pMudskipper) {
			super(pMudskipper);
			this.mudskipper = pMudskipper;
		}

		/**
		 * When m_20069_ holds, the mob sinks 0.005 per tick and a baby's speed is halved. When
		 * m_20096_ holds, speed is halved with a floor of 0.06, so 0.4 becomes 0.2 and 0.1 becomes
		 * 0.06. Otherwise, if m_21825_ holds, speed is set to 0.
		 */
		private void updateSpeed() {
			if (this.mudskipper.m_20069_()) {
				this.mudskipper.m_20256_(this.mudskipper.m_20184_().m_82520_(0.0D, -0.005D, 0.0D));
				if (this.mudskipper.m_6162_()) {
					this.mudskipper.m_7910_(Math.max(this.mudskipper.m_6113_() / 2.0F, 0.06F));
				}
			} else if (this.mudskipper.m_20096_()) {
		        this.mudskipper.m_7910_(Math.max(this.mudskipper.m_6113_() / 2.0F, 0.06F));
			} else if (this.mudskipper.m_21825_()) {
				this.mudskipper.m_7910_(0.0F); 
			} else if (this.mudskipper.m_21825_()) {
				this.mudskipper.m_7910_(this.mudskipper.m_6113_()); 
			}
		}

		/**
		 * Steers only for a MOVE_TO operation whose navigation is not done. In every other case
		 * speed is set to 0.
		 */
		public void m_8126_() {
			this.updateSpeed();
			if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !this.mudskipper.m_21573_().m_26571_()) {
				double dx = this.f_24975_ - this.mudskipper.m_20185_();
				double dy = this.f_24976_ - this.mudskipper.m_20186_();
				double dz = this.f_24977_ - this.mudskipper.m_20189_();
				double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
				// Below this distance the target counts as reached and speed drops to 0, which
				// avoids dividing by a near-zero distance.
				if (distance < 1.0E-5F) {
					this.mudskipper.m_7910_(0.0F); 
				} else {
					dy /= distance; /* Vertical */
					// The angle is converted from radians to degrees and offset by 90, then passed
					// to m_24991_ with a 90.0F limit from the current yaw.
					float targetYaw = (float)(Mth.m_14136_(dz, dx) * (180F / (float)Math.PI)) - 90.0F;
					this.mudskipper.m_146922_(this.m_24991_(this.mudskipper.m_146908_(), targetYaw, 90.0F));
					this.mudskipper.f_20883_ = this.mudskipper.m_146908_();
					// With f_24978_ at 1.0 and the attribute base at 0.4 the target is 0.4. While
					// sitting, m_8107_ has set that base to 0, so the target is 0.
					float targetSpeed = (float)(this.f_24978_ * this.mudskipper.m_21133_(Attributes.f_22279_));
					this.mudskipper.m_7910_(Mth.m_14179_(0.125F, this.mudskipper.m_6113_(), targetSpeed));
					// dy is the unit vertical direction, so the upward push is speed times dy
					// times 0.1. At speed 0.4 heading straight up, that adds 0.04 per tick.
					this.mudskipper.m_20256_(this.mudskipper.m_20184_().m_82520_(0.0D, this.mudskipper.m_6113_() * dy * 0.1D, 0.0D)); 
				}
			} else {
				this.mudskipper.m_7910_(0.0F); }
		}
	}

	static class MudskipperPathNavigation extends AmphibiousPathNavigation {

		MudskipperPathNavigation(MudskipperEntity pMudskipper, Level pLevel) {
			super(pMudskipper, pLevel);
		}

		/**
		 * While f_267362_.m_267780_ holds, only f_49990_ or f_220864_ blocks count as valid.
		 * Otherwise any position whose block below is not m_60795_ is accepted.
		 */
		public boolean m_6342_(BlockPos pPos) {
			if (this.f_26494_ instanceof MudskipperEntity mudskipper && mudskipper.f_267362_.m_267780_()) {
				return this.f_26495_.m_8055_(pPos).m_60713_(Blocks.f_49990_) || this.f_26495_.m_8055_(pPos).m_60713_(Blocks.f_220864_);}
			return !this.f_26495_.m_8055_(pPos.m_7495_()).m_60795_();
		}
	}

	static class MudskipperRandomStrollGoal extends RandomStrollGoal {
		private final MudskipperEntity mudskipper;

		MudskipperRandomStrollGoal(MudskipperEntity pMudskipper, double pSpeedModifier, int pInterval) {
			super(pMudskipper, pSpeedModifier, pInterval);
			this.mudskipper = pMudskipper;
		}

		/**
		 * Random strolls start only when m_20069_ is false; the GoToWater and GoToLand goals cover
		 * movement to their target blocks.
		 */
		public boolean m_8036_() {
			return !this.f_25725_.m_20069_() && super.m_8036_();}
	}
}
