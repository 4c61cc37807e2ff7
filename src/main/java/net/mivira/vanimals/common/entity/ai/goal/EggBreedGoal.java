/*
 * Overrides the BreedGoal step m_8026_ without calling super: it resets both animals with
 * m_146762_(6000) and m_27594_, puts eggs on one member, and may spawn an experience orb. entity
 * keeps the constructor's animal typed as AbstractAnimal, so getGender and setHasEggs need no
 * cast.
 */
package net.mivira.vanimals.common.entity.ai.goal;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.level.GameRules;
import net.mivira.vanimals.common.entity.ai.data.Gender;
import net.mivira.vanimals.common.entity.base.AbstractAnimal;

public class EggBreedGoal extends BreedGoal {
    private final AbstractAnimal entity;

    public EggBreedGoal(AbstractAnimal pAnimal, double pSpeedModifier) {
        super(pAnimal, pSpeedModifier);
        this.entity = pAnimal;
    }

    protected void m_8026_() {
        this.entity.m_146762_(6000);
        this.f_25113_.m_27594_();
        if (this.f_25115_ != null) {
            this.f_25115_.m_146762_(6000);
            this.f_25115_.m_27594_();
        }

        // Eggs are set only when f_25115_ is an AbstractAnimal. No Gender check is made on the
        // pair, so two MALEs give eggs to f_25115_ and any other pair gives them to entity.
        if (this.f_25115_ instanceof AbstractAnimal) {
            if (this.entity.getGender() == Gender.MALE) {
                ((AbstractAnimal)this.f_25115_).setHasEggs(true);
            } else {
                this.entity.setHasEggs(true);
            }
        }

        RandomSource randomsource = this.f_25113_.m_217043_();
        // Unlike DifferentGenderBreedGoal, the orb here does not depend on any egg flag.
        if (this.f_25114_.m_46469_().m_46207_(GameRules.f_46135_)) {
            this.f_25114_.m_7967_(new ExperienceOrb(this.f_25114_, this.f_25113_.m_20185_(), this.f_25113_.m_20186_(), this.f_25113_.m_20189_(), randomsource.m_188503_(7) + 1));
        }

    }
}
