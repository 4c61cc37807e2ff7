/*
 * AbstractAnimal leaves two hooks to subclasses: createDiet, called once from the constructor, and
 * setupAnimations, called on each client tick. Gender is synced entity data, picked at random when
 * the animal is created and saved by name. The egg flag and the anger fields are plain fields.
 * Only the egg flag is written to NBT, and neither is synced to clients.
 */
package net.mivira.vanimals.common.entity.base;

import java.util.UUID;

import net.minecraft.Util;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.mivira.vanimals.common.entity.ai.behavior.DietBuilder;
import net.mivira.vanimals.common.entity.ai.data.Gender;
import net.mivira.vanimals.core.init.VEntityData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base of the mod's animals: a gender, a diet, eggs, an idle animation and neutral anger.
 */
public abstract class AbstractAnimal extends TamableAnimal implements NeutralMob {
    /**
     * The serializer comes from VEntityData, so that register must be loaded before this class.
     */
    private static final EntityDataAccessor<Gender> GENDER = SynchedEntityData.m_135353_(AbstractAnimal.class, VEntityData.GENDER.get());

    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Not read in this class; subclasses use it as a countdown between idle animation starts.
     */
    public int idleAnimationTimeout = 0;
    /**
     * What the animal eats; used by {@link #m_6898_} and the tempt goals.
     */
    public final DietBuilder diet;
    /**
     * Saved and loaded with the entity but not synced, so a client instance always keeps false.
     */
    private boolean hasEggs;
    /**
     * Read and written only through the NeutralMob methods below; this class does not save it.
     */
    private int remainingPersistentAngerTime;
    @Nullable
    private UUID persistentAngerTarget;

    protected AbstractAnimal(EntityType<? extends AbstractAnimal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // The diet is assigned after the super constructor returns, so anything that constructor
        // calls sees it as null. createDiet also runs before the subclass constructor body, so it
        // cannot rely on subclass instance fields.
        this.diet = this.createDiet();
    }

    /**
     * Runs every client-side tick to start and stop the animation states.
     */
    protected abstract void setupAnimations();

    protected abstract DietBuilder createDiet();

    /**
     * Subclasses override this to return false; nothing in this class reads it.
     */
    public boolean canBeBaby() {
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Animation states exist only on the client, so the server skips them.
        if (this.m_9236_().f_46443_) {
            this.setupAnimations();
        }
    }

    @Override
    public boolean m_6898_(@NotNull ItemStack pStack) {
        // Only the stack's item is tested, so count and other stack data do not matter.
        return this.diet.isFoodInDiet(pStack.m_41720_());
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Drawn when the animal is created, so a bred baby gets one too; a saved or bucketed one replaces it.
        this.f_19804_.m_135372_(GENDER, Util.m_214670_(Gender.values(), this.f_19796_));
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Read back through valueOf after toUpperCase, so the saved text must upper-case to a
        // Gender constant's name.
        pCompound.m_128359_("Gender", this.getGender().toString());
        pCompound.m_128379_("HasEggs", this.hasEggs);
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Without the key, the random gender from m_8097_ stays; unrecognized text makes valueOf
        // throw IllegalArgumentException.
        if (pCompound.m_128441_("Gender")) {
            this.setGender(Gender.valueOf(pCompound.m_128461_("Gender").toUpperCase()));
        }
        // A missing HasEggs key reads as false.
        this.hasEggs = pCompound.m_128471_("HasEggs");
    }

    public Gender getGender() {
        // Read from synced data, so a client sees the value the server set.
        return this.f_19804_.m_135370_(GENDER);
    }

    public void setGender(@NotNull Gender gender) {
        // Setting the value on the server reaches clients through the synced entity data.
        this.f_19804_.m_135381_(GENDER, gender);
    }

    public void setHasEggs(boolean hasEggs) {
        this.hasEggs = hasEggs;
    }

    /* NeutralMob */

    @Override
    public int m_6784_() {
        return this.remainingPersistentAngerTime;
    }

    @Override
    public void m_7870_(int pTime) {
        this.remainingPersistentAngerTime = pTime;
    }

    @Override
    @Nullable
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    @Override
    public void m_6925_(@Nullable UUID pTarget) {
        this.persistentAngerTarget = pTarget;
    }

    /**
     * nextInt(20) gives 0 to 19, so the anger lasts 400 to 780 ticks.
     */
    @Override
    public void m_6825_() {
        // 20 to 39 seconds.
        this.m_7870_(20 * (20 + this.f_19796_.m_188503_(20)));
    }
}
