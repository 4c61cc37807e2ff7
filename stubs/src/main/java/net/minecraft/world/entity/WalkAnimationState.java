// Stand-in of Minecraft's WalkAnimationState (host class): plain behaviour only.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speedOld;
    private float speed;
    private float position;

    public void m_267771_(float speed) {
        this.speed = speed;
    }

    public void m_267566_(float newSpeed, float factor) {
        this.speedOld = this.speed;
        this.speed += (newSpeed - this.speed) * factor;
        this.position += this.speed;
    }

    public float m_267731_() {
        return this.speed;
    }

    public float speed(float partialTick) {
        return this.speedOld + (this.speed - this.speedOld) * partialTick;
    }

    public float m_267756_() {
        return this.position;
    }

    public float m_267590_(float partialTick) {
        return this.position - this.speed * (1.0F - partialTick);
    }

    public boolean m_267780_() {
        return this.speed > 1.0E-5F;
    }
}
