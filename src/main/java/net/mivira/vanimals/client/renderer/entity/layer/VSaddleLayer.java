/*
 * Overlays a saddle texture on an ageable, saddleable mob by drawing the parent renderer's model a
 * second time with another texture. The caller supplies the texture once at construction. Each
 * frame, the layer poses the model for the current entity before drawing it.
 */
package net.mivira.vanimals.client.renderer.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Saddleable;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class VSaddleLayer<T extends AgeableMob & Saddleable, M extends EntityModel<T>> extends RenderLayer<T, M> {
    /**
     * Texture bound for the second pass; it stays fixed for the life of the layer.
     */
    private final ResourceLocation saddleLocation;

    public VSaddleLayer(@NotNull RenderLayerParent<T, M> renderer, @NotNull ResourceLocation saddle) {
        super(renderer);

        this.saddleLocation = saddle;
    }

    @Override
    public void m_6494_(@NotNull PoseStack matrix, @NotNull MultiBufferSource buffer, int packedLight, @NotNull T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // The saddle is drawn only when m_20145_ and m_6162_ are both false and m_6254_ is true.
        // Otherwise the layer does nothing this frame.
        if (!entity.m_20145_() && !entity.m_6162_() && (entity).m_6254_()) {
            this.m_117386_().m_102624_(this.m_117386_());
            // m_6839_ and m_6973_ run with this frame's limb, tick and head values before m_7695_,
            // so the saddle pass uses the same posed parts as the main model.
            this.m_117386_().m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
            this.m_117386_().m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            final VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110458_(this.saddleLocation));
            // Red, green, blue and alpha are all 1.0F, so the texture is drawn untinted and fully
            // opaque, using OverlayTexture.f_118083_ and the host's packedLight.
            this.m_117386_().m_7695_(matrix, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
}
