/*
 * Makes an AbstractWaterAnimal follow a nearby player holding food from its diet, using the two
 * items shouldFollow reads. m_8036_ counts down calmDown before searching for a player. m_8056_
 * records the player's position, m_8037_ looks at and moves toward the player, and m_8041_ stops
 * navigation and starts a new calmDown. With canScare set, m_8045_ ends the goal when a close
 * player moves or turns beyond small limits.
 */
package net.mivira.vanimals.common.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.mivira.vanimals.common.entity.base.AbstractWaterAnimal;

public class WaterAnimalTemptGoal extends Goal {
    private static final TargetingConditions TEMP_TARGETING = TargetingConditions.m_148353_().m_26883_(10.0D).m_148355_();
    private final TargetingConditions targetingConditions;
    protected final AbstractWaterAnimal mob;
    private final double speedModifier;
    /**
     * Reference position for the canScare test: set in m_8056_ and refreshed in m_8045_ only while
     * m_20280_ to the player is 36.0 or more.
     */
    private double px;
    private double py;
    private double pz;
    /**
     * Player rotation from the previous m_8045_ call, checked with a 5.0 tolerance.
     */
    private double pRotX;
    private double pRotY;
    @Nullable
    protected Player player;
    /**
     * Cooldown set by m_8041_; m_8036_ refuses while it is positive.
     */
    private int calmDown;
    private boolean isRunning;
    private final boolean canScare;

    public WaterAnimalTemptGoal(AbstractWaterAnimal pMob, double pSpeedModifier, boolean pCanScare) {
        this.mob = pMob;
        this.speedModifier = pSpeedModifier;
        this.canScare = pCanScare;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        // Derived from TEMP_TARGETING (range 10.0), with shouldFollow added as the selector.
        this.targetingConditions = TEMP_TARGETING.m_148354_().m_26888_(this::shouldFollow);
    }

    public boolean m_8036_() {
        // Each call during cooldown uses up one tick and skips the player search.
        if (this.calmDown > 0) {
            --this.calmDown;
            return false;
        } else {
            this.player = this.mob.m_9236_().m_45946_(this.targetingConditions, this.mob);
            return this.player != null;
        }
    }
    private boolean shouldFollow(LivingEntity pLivingEntity) {
        // Matches if either item read from the entity is in mob.diet.
        return  this.mob.diet.isFoodInDiet(pLivingEntity.m_21205_().m_41720_()) ||
                this.mob.diet.isFoodInDiet(pLivingEntity.m_21206_().m_41720_());
    }

    public boolean m_8045_() {
        if (this.canScare()) {
            // Inside 36.0 the player must hold still: m_20275_ from px/py/pz above
            // 0.010000000000000002, or a rotation change over 5.0, ends the goal. For example,
            // pRotX 10 against a current 16 differs by 6 and stops it.
            if (this.mob.m_20280_(this.player) < 36.0D) {
                if (this.player.m_20275_(this.px, this.py, this.pz) > 0.010000000000000002D) {
                    return false;
                }

                if (Math.abs(this.player.m_146909_() - this.pRotX) > 5.0D || Math.abs(this.player.m_146908_() - this.pRotY) > 5.0D) {
                    return false;
                }
            } else {
                // Outside that range the reference position follows the player, so the stillness
                // test starts from where the player was on approach.
                this.px = this.player.m_20185_();
                this.py = this.player.m_20186_();
                this.pz = this.player.m_20189_();
            }

            // Rotation is refreshed on every call, so the 5.0 limit applies per call, not
            // cumulatively.
            this.pRotX = this.player.m_146909_();
            this.pRotY = this.player.m_146908_();
        }

        // Continuing also re-runs m_8036_, which repeats the search and replaces player with its
        // new result.
        return this.m_8036_();
    }
    protected boolean canScare() {
        return this.canScare;
    }

    /**
     * Relies on player having been set by the preceding m_8036_.
     */
    public void m_8056_() {
        this.px = this.player.m_20185_();
        this.py = this.player.m_20186_();
        this.pz = this.player.m_20189_();
        this.isRunning = true;
    }

    public void m_8041_() {
        this.player = null;
        this.mob.m_21573_().m_26573_();
        // Starts the cooldown that m_8036_ counts down before the next search.
        this.calmDown = m_186073_(100);
        this.isRunning = false;
    }
    public void m_8037_() {
        this.mob.m_21563_().m_24960_(this.player, this.mob.m_8085_() + 20, this.mob.m_8132_());
        // Stops inside m_20280_ of 6.25; otherwise paths to the player's current coordinates each
        // tick.
        if (this.mob.m_20280_(this.player) < 6.25D) {
            this.mob.m_21573_().m_26573_();
        } else {
            this.mob.m_21573_().m_26519_(this.player.m_20185_(), this.player.m_20186_(), this.player.m_20189_(), this.speedModifier);
        }

    }

    /**
     * True between m_8056_ and m_8041_.
     */
    public boolean isRunning() {
        return this.isRunning;
    }
}
