/*
 * Holds three tilt settings (a maximum angle, a speed and a reversed flag) set through chained
 * setters that each return this same instance.
 */
package net.mivira.vanimals.client.model.entity;

public class TiltParams {
    /**
     * maxAngle and speed stay 0 until their setters run, and reversed starts false.
     */
    private float maxAngle;
    private float speed;
    private boolean reversed = false;

    public TiltParams setMaxAngle(float maxAngle) {
        this.maxAngle = maxAngle;
        return this;
    }

    public TiltParams setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public TiltParams setReversed(boolean reversed) {
        this.reversed = reversed;
        return this;
    }

    public float getMaxAngle() { return maxAngle; }
    public float getSpeed() { return speed; }
    public boolean isReversed() { return reversed; }
}
