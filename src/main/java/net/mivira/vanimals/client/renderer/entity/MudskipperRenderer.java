/*
 * Draws MudskipperEntity with a MudskipperModel baked from VLayers.MUDSKIPPER_LAYER. It scales the
 * pose in m_7546_ and picks a texture in m_5478_ from the entity's gender and two state flags.
 */
package net.mivira.vanimals.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.mivira.vanimals.Vanimals;
import net.mivira.vanimals.client.model.VLayers;
import net.mivira.vanimals.client.model.entity.MudskipperModel;
import net.mivira.vanimals.common.entity.ai.data.Gender;
import net.mivira.vanimals.common.entity.content.mob.water.MudskipperEntity;

import org.jetbrains.annotations.NotNull;

public class MudskipperRenderer extends MobRenderer<MudskipperEntity, MudskipperModel> {

    public MudskipperRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new MudskipperModel(pContext.m_174023_(VLayers.MUDSKIPPER_LAYER)), 0.3F);
    }

    @Override
    protected void m_7546_(MudskipperEntity pEntity, PoseStack pMatrixStack, float pPartialTick) {
        // When m_6162_ is true, the model is halved on all axes before the parent's m_7546_ runs.
        float size = pEntity.m_6162_() ? 0.5F : 1.0F;
        pMatrixStack.m_85841_(size, size, size);
        super.m_7546_(pEntity, pMatrixStack, pPartialTick);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(MudskipperEntity entity) {
        // FEMALE adds _female, MALE adds _male, and any other gender gets no gender suffix. _angry
        // is added only when m_5912_ is true and m_6162_ is false. So a male with both flags true
        // renders as mudskipper/mudskipper_male, and with only m_5912_ true as
        // mudskipper/mudskipper_male_angry.
        if (entity.getGender().equals(Gender.FEMALE)) {
            return Vanimals.RESOURCE.entity("mudskipper/mudskipper" + (entity.getGender() == Gender.FEMALE ? "_female" : "") + (entity.m_5912_() && !entity.m_6162_() ? "_angry" : ""));
        }

        return Vanimals.RESOURCE.entity("mudskipper/mudskipper" + (entity.getGender() == Gender.MALE ? "_male" : "") + (entity.m_5912_() && !entity.m_6162_() ? "_angry" : ""));
    }
}
