// Stand-in of Minecraft's LivingEntityRenderer (host class): poses the model, renders it and each layer; no pixels.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		f_115290_ = model;
		this.shadowRadius = shadowRadius;
	}
	public final boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }
	@Override
	public M m_7200_() { return f_115290_; }
	@Override
	public void m_7392_(T e, float entityYaw, float pt, PoseStack ps, MultiBufferSource buffer, int light) {
		if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(e, this, pt, ps, buffer, light))) return;
		ps.m_85836_();
		var m = f_115290_;
		m.riding = e.m_20159_();
		m.young = e.m_6162_();
		// Only the m_7546_ hook runs; Minecraft also applies body rotation and flips and lowers
		// the model first.
		m_7546_(e, ps, pt);
		float amount = 0, swing = 0;
		if (!e.m_20159_() && e.m_6084_()) {
			amount = Math.min(e.f_267362_.speed(pt), 1.0F);
			swing = e.f_267362_.m_267590_(pt);
			if (e.m_6162_()) swing *= 3.0F;
		}
		float age = e.f_19797_ + pt, yaw = e.f_20885_ - e.f_20883_, pitch = e.m_146909_();
		m.m_6839_(e, swing, amount, pt);
		m.m_6973_(e, swing, amount, age, yaw, pitch);
		// Overlay and colour are constants here; Minecraft derives the overlay from hurt and death
		// time and can draw the model translucent.
		if (!e.m_20145_()) m.m_7695_(ps, buffer.m_6299_(m.renderType(m_5478_(e))), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
		for (var layer : layers) layer.m_6494_(ps, buffer, light, e, swing, amount, pt, age, yaw, pitch);
		ps.m_85849_();
		super.m_7392_(e, entityYaw, pt, ps, buffer, light);
		MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(e, this, pt, ps, buffer, light));
	}
	protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {}
}
