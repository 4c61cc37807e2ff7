/*
 * Moves an Animal toward a nearby partner of a given class whose Gender differs. After enough
 * ticks close together, it either breeds the pair or, in egg mode, marks the FEMALE member as
 * having eggs. m_8036_ picks the closest qualifying candidate through getFreePartner and stores it
 * in partner. m_8045_ and m_8037_ then read partner without a null check, so they rely on m_8036_
 * having succeeded first. m_8037_ raises loveTime each tick, and m_8041_ clears both partner and
 * loveTime so the next attempt starts fresh. Only AbstractAnimal pairs can ever qualify, since the
 * Gender check rejects plain Animals.
 */
package net.mivira.vanimals.common.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.mivira.vanimals.Vanimals;
import net.mivira.vanimals.common.entity.ai.data.Gender;
import net.mivira.vanimals.common.entity.base.AbstractAnimal;

public class DifferentGenderBreedGoal extends Goal {

    /**
     * Shared conditions with a range of 8.0, the same value getFreePartner passes to m_82400_ when
     * building its search area.
     */
    private static final TargetingConditions PARTNER_TARGETING = TargetingConditions.m_148353_().m_26883_(8.0D).m_148355_();
    protected final Animal animal;
    /**
     * Only instances of this class are searched; the two-argument constructor uses the animal's
     * own runtime class.
     */
    private final Class<? extends Animal> partnerClass;
    protected final Level level;
    @Nullable
    protected Animal partner;
    /**
     * Ticks spent on the current partner; m_8045_ gives up at 60, and m_8037_ acts once it reaches
     * m_183277_(60).
     */
    private int loveTime;
    private final double speedModifier;
    /**
     * When true, a pairing sets eggs instead of calling breed() and may spawn an experience orb;
     * only the four-argument constructor can set it.
     */
    private boolean eggBreeding = false;

    public DifferentGenderBreedGoal(Animal pAnimal, double pSpeedModifier) {
        this(pAnimal, pSpeedModifier, pAnimal.getClass());
    }

    public DifferentGenderBreedGoal(Animal pAnimal, double pSpeedModifier, Class<? extends Animal> pPartnerClass) {
        this.animal = pAnimal;
        this.level = pAnimal.m_9236_();
        this.partnerClass = pPartnerClass;
        this.speedModifier = pSpeedModifier;
        // Declares MOVE and LOOK as the controls this goal uses.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public DifferentGenderBreedGoal(Animal pAnimal, double pSpeedModifier, Class<? extends Animal> pPartnerClass, boolean doesLayEggs) {
        this.animal = pAnimal;
        this.level = pAnimal.m_9236_();
        this.partnerClass = pPartnerClass;
        this.speedModifier = pSpeedModifier;
        this.eggBreeding = doesLayEggs;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /**
     * Fails when m_6162_ is true or m_146764_ is positive. When m_27593_ is false it also resets
     * m_146762_ to 0 before failing. Otherwise it succeeds only if getFreePartner returns someone,
     * who becomes partner.
     */
    public boolean m_8036_() {
        if (this.animal.m_6162_()) {
            return false;
        } else if (this.animal.m_146764_() > 0) {
            return false;
        } else if (!this.animal.m_27593_()) {
            this.animal.m_146762_(0);
            return false;
        } else {
            this.partner = this.getFreePartner();
            return this.partner != null;
        }
    }

    /**
     * Returns whether an in-progress Goal should continue executing
     */
    public boolean m_8045_() {
        // loveTime < 60 caps an attempt at 60 ticks even if the pair never gets close enough.
        return this.partner.m_6084_() && this.partner.m_27593_() && this.loveTime < 60;
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    public void m_8041_() {
        this.partner = null;
        this.loveTime = 0;
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    public void m_8037_() {
        // The animal looks at and paths toward the partner every tick, so the distance test below
        // can eventually pass.
        this.animal.m_21563_().m_24960_(this.partner, 10.0F, this.animal.m_8132_());
        this.animal.m_21573_().m_5624_(this.partner, this.speedModifier);
        ++this.loveTime;
        // Both conditions must hold in the same tick; if the partner stays at m_20280_ of 9.0 or
        // more, loveTime keeps rising until m_8045_ ends the goal.
        if (this.loveTime >= this.m_183277_(60) && this.animal.m_20280_(this.partner) < 9.0D) {
            if (eggBreeding) {
                // The MALE side puts eggs on the other member, and a non-MALE animal puts them on
                // itself; nothing happens unless both are AbstractAnimal.
                if (this.partner instanceof AbstractAnimal partner && this.animal instanceof AbstractAnimal animal) {
                    if (animal.getGender() == Gender.MALE) {
                        partner.setHasEggs(true);
                    } else {
                        animal.setHasEggs(true);
                    }
                }
            } else {
                // Non-egg mode delegates to breed(), which subclasses may override.
                this.breed();
            }
            // Both members get m_146762_(6000) and m_27594_ only when both are AbstractAnimal.
            if (this.partner instanceof AbstractAnimal partner && this.animal instanceof AbstractAnimal animal) {
                animal.m_146762_(6000);
                animal.m_27594_();
                if (this.partner != null) {
                    this.partner.m_146762_(6000);
                    this.partner.m_27594_();
                }
            }

            RandomSource randomsource = this.animal.m_217043_();
            // The experience orb spawns at this animal's position, only for egg breeding (m_27563_
            // drops its own) and only when the game rule checked here allows it.
            if (eggBreeding && this.level.m_46469_().m_46207_(GameRules.f_46135_)) {
                this.level.m_7967_(new ExperienceOrb(this.level, this.animal.m_20185_(), this.animal.m_20186_(), this.animal.m_20189_(), randomsource.m_188503_(7) + 1));
            }

        }
    }

    @Nullable
    protected Animal getFreePartner() {
        // Candidates that pass m_7848_ and isValidPair compete on m_20280_, and the comparison is
        // strict, so ties keep the earlier entry; for example, distances 5, 3, 3 select the first
        // 3. An empty list or no qualifying candidate returns null.
        List<? extends Animal> list = this.level.m_45971_(this.partnerClass, PARTNER_TARGETING, this.animal, this.animal.m_20191_().m_82400_(8.0D));
        double nearestDistance = Double.MAX_VALUE;
        Animal nearest = null;
        Vanimals.LOGGER.info("GET FREE PARTNER");
        for (Animal potentialPartner : list) {
            Vanimals.LOGGER.info("potential partner");
            if (this.animal.m_7848_(potentialPartner) && isValidPair(this.animal, potentialPartner) && this.animal.m_20280_(potentialPartner) < nearestDistance) {
                Vanimals.LOGGER.info("canMatee");
                nearest = potentialPartner;
                nearestDistance = this.animal.m_20280_(potentialPartner);
            }
        }

        return nearest;
    }

    /**
     * True only for two AbstractAnimal instances whose getGender() values differ; a plain Animal
     * on either side gives false.
     */
    private boolean isValidPair(Animal animal, Animal animal1) {
        if (animal instanceof AbstractAnimal && animal1 instanceof AbstractAnimal) {
            AbstractAnimal customAnimal1 = (AbstractAnimal)animal;
            AbstractAnimal customAnimal2 = (AbstractAnimal)animal1;
            return customAnimal1.getGender() != customAnimal2.getGender();
        }
        return false;
    }

    /**
     * The cast throws ClassCastException if level is not a ServerLevel. partner is non-null here
     * because m_8037_ only runs after m_8036_ succeeded.
     */
    protected void breed() {
        this.animal.m_27563_((ServerLevel)this.level, this.partner);
    }

}
