// Stand-in of Minecraft's DamageSource (host class).
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.Entity;
public class DamageSource {
	private String msgId;
	private Entity causing;
	/**
	 * Direct entity is dropped, unlike Minecraft.
	 */
	public DamageSource(String msgId, Entity direct, Entity causing) {
		this.msgId = msgId;
		this.causing = causing;
	}
	public String getMsgId() { return msgId; }
	public Entity getEntity() { return causing; }
}
