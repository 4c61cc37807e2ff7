// Stand-in of Minecraft's WalkAnimationState (host class): plain behaviour only.
package net.minecraft.world.entity;

public class WalkAnimationState {
	private float speedOld;
	private float speed;
	private float position;
	public void m_267566_(float newSpeed, float factor) {
		speedOld = this.speed;
		this.speed += (newSpeed - this.speed) * factor;
		position += this.speed;
	}
	public float speed(float partialTick) { return speedOld + (this.speed - speedOld) * partialTick; }
	public float m_267590_(float partialTick) { return position - this.speed * (1.0F - partialTick); }
	public boolean m_267780_() { return this.speed > 1.0E-5F; }
}
