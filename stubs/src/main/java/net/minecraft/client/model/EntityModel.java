// Stand-in of Minecraft's EntityModel (host class): a model posed from an entity each frame.
package net.minecraft.client.model;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
	public float attackTime;
	public boolean riding, young = true;

	protected EntityModel() { super(RenderType::m_110458_); }
	public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
	public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {}
	public void m_102624_(EntityModel<T> o) {
		o.attackTime = attackTime;
		o.riding = riding;
		o.young = young;
	}
}
