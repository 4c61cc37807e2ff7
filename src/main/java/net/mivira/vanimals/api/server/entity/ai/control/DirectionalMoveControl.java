/*
 * Move control that steers a mob horizontally toward its target. On each m_8126_ tick it turns the
 * yaw toward the target point on X and Z by at most turnSpeed, then sets speed from f_24978_ times
 * the mob's base speed attribute. It stops the mob and switches to WAIT once close enough or when
 * m_26571_ on its m_21573_ is true. It passes zero to m_7910_ whenever the operation is not
 * MOVE_TO.
 */
package net.mivira.vanimals.api.server.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;

import org.jetbrains.annotations.NotNull;

public class DirectionalMoveControl<T extends Mob> extends MoveControl {
    private final Mob mob;
    private float turnSpeed = 10.0f;

    public DirectionalMoveControl(@NotNull T mob) {
        super(mob);
        this.mob = mob;
    }

    @NotNull
    public DirectionalMoveControl<T> setTurnSpeed(float speed) {
        this.turnSpeed = speed;
        return this;
    }

    public float getBaseSpeed() {
        return (float) this.mob.m_21133_(Attributes.f_22279_);
    }

    @Override
    public void m_8126_() {
        if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {

            double dx = this.f_24975_ - this.mob.m_20185_();
            double dz = this.f_24977_ - this.mob.m_20189_();
            double distSqr = dx * dx + dz * dz;

            // Only X and Z count, so height differences never delay arrival; at or below 1.0E-7
            // squared distance the mob is treated as arrived without turning.
            if (distSqr > 1.0E-7F) {
                float targetYaw = this.calculateYawTo(this.mob.m_20185_(), this.mob.m_20189_(), this.f_24975_, this.f_24977_);
                float newYaw = this.rotateTowards(this.mob.m_146908_(), targetYaw, turnSpeed);

                // The same yaw goes to m_146922_, f_20883_ and f_20885_, so all three stay equal
                // after each tick.
                this.mob.m_146922_(newYaw);
                this.mob.f_20883_ = newYaw;
                this.mob.f_20885_ = newYaw;

                this.mob.m_7910_((float) (this.f_24978_ * this.getBaseSpeed()));

                // Arrival check after moving: dx 0.02 and dz 0.01 give 0.0005, below 1.0E-3, so
                // speed goes to 0 and the operation becomes WAIT.
                if (distSqr < 1.0E-3F || this.mob.m_21573_().m_26571_()) {
                    this.mob.m_7910_(0.0f);
                    this.f_24981_ = MoveControl.Operation.WAIT;
                }
            } else {
                this.mob.m_7910_(0.0f);
                this.f_24981_ = MoveControl.Operation.WAIT;
            }
        } else {
            this.mob.m_7910_(0.0f);
        }
    }

    public float calculateYawTo(double fromX, double fromZ, double toX, double toZ) {
        double dx = toX - fromX;
        double dz = toZ - fromZ;

        return (float) (Mth.m_14136_(dz, dx) * 57.295776F) - 90.0f;
    }

    public float rotateTowards(float current, float target, float maxStep) {
        return current + Mth.m_14036_(Mth.m_14177_(target - current), -maxStep, maxStep);
    }
}
