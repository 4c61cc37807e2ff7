// Stand-in of Minecraft's PlayerRenderer (host class): a plain living entity renderer for players, with a partless model.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

/**
 * Unlike Minecraft, every player here gets the Steve texture and a model that draws nothing.
 */
public class PlayerRenderer extends LivingEntityRenderer<Player, EntityModel<Player>> {
	public static final ResourceLocation STEVE = new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png");

	public PlayerRenderer(EntityRendererProvider.Context context) {
		super(context, new EntityModel<>() {
			@Override
			public void m_6973_(Player e, float a, float b, float c, float d, float f) {}
			@Override
			public void m_7695_(PoseStack ps, VertexConsumer vc, int l, int o, float r, float g, float b, float a) {}
		}, 0.5F);
	}
	@Override
	public ResourceLocation m_5478_(Player entity) { return STEVE; }
	@Override
	protected void m_7546_(Player entity, PoseStack poseStack, float partialTick) { poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F); }
}
