// Stand-in of Minecraft's BreedGoal (host class): plain behaviour only.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class BreedGoal extends Goal {
    private static final TargetingConditions PARTNER_TARGETING = TargetingConditions.m_148353_().m_26883_(8.0D).m_148355_();
    protected final Animal f_25113_;
    private final Class<? extends Animal> partnerClass;
    protected final Level f_25114_;
    @Nullable
    protected Animal f_25115_;
    private int loveTime;
    private final double speedModifier;

    public BreedGoal(Animal animal, double speedModifier) {
        this(animal, speedModifier, animal.getClass());
    }

    public BreedGoal(Animal animal, double speedModifier, Class<? extends Animal> partnerClass) {
        this.f_25113_ = animal;
        this.f_25114_ = animal.m_9236_();
        this.partnerClass = partnerClass;
        this.speedModifier = speedModifier;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (!this.f_25113_.m_27593_()) {
            return false;
        }
        this.f_25115_ = this.getFreePartner();
        return this.f_25115_ != null;
    }

    @Override
    public boolean m_8045_() {
        return this.f_25115_.m_6084_() && this.f_25115_.m_27593_() && this.loveTime < 60;
    }

    @Override
    public void m_8041_() {
        this.f_25115_ = null;
        this.loveTime = 0;
    }

    @Override
    public void m_8037_() {
        this.f_25113_.m_21563_().m_24960_(this.f_25115_, 10.0F, (float) this.f_25113_.m_8132_());
        this.f_25113_.m_21573_().m_5624_(this.f_25115_, this.speedModifier);
        ++this.loveTime;
        if (this.loveTime >= this.m_183277_(60) && this.f_25113_.m_20280_(this.f_25115_) < 9.0D) {
            this.m_8026_();
        }
    }

    @Nullable
    private Animal getFreePartner() {
        List<? extends Animal> list = this.f_25114_.m_45971_(this.partnerClass, PARTNER_TARGETING, this.f_25113_, this.f_25113_.m_20191_().m_82400_(8.0D));
        double best = Double.MAX_VALUE;
        Animal partner = null;
        for (Animal candidate : list) {
            if (this.f_25113_.m_7848_(candidate) && this.f_25113_.m_20280_(candidate) < best) {
                partner = candidate;
                best = this.f_25113_.m_20280_(candidate);
            }
        }
        return partner;
    }

    protected void m_8026_() {
        this.f_25113_.m_27563_((ServerLevel) this.f_25114_, this.f_25115_);
    }
}
