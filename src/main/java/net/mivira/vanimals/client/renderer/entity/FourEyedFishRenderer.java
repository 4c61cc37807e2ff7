/*
 * Chooses the scale and texture for each FoureyedFishEntity on top of the MobRenderer base, using
 * a FourEyedFishModel baked from VLayers.FOUR_EYED_FISH_LAYER. m_7546_ shrinks the pose before the
 * parent's version runs, and m_5478_ builds the texture path from the entity's name and three
 * state flags.
 */
package net.mivira.vanimals.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.mivira.vanimals.Vanimals;
import net.mivira.vanimals.client.model.VLayers;
import net.mivira.vanimals.client.model.entity.FourEyedFishModel;
import net.mivira.vanimals.common.entity.content.mob.water.FoureyedFishEntity;

import org.jetbrains.annotations.NotNull;

@OnlyIn(value = Dist.CLIENT)
public class FourEyedFishRenderer extends MobRenderer<FoureyedFishEntity, FourEyedFishModel> {

    public FourEyedFishRenderer(@NotNull EntityRendererProvider.Context context) {
        // The 0.3F goes to MobRenderer as the shadow radius, alongside the model built from the
        // baked layer.
        super(context, new FourEyedFishModel(context.m_174023_(VLayers.FOUR_EYED_FISH_LAYER)), 0.3F);
    }

    @Override
    protected void m_7546_(@NotNull FoureyedFishEntity pEntity, @NotNull PoseStack pMatrixStack, float scale) {
        // When m_6162_ is true, the pose stack is scaled by 0.5 on every axis, which halves the
        // drawn fish. Scaling happens before super.m_7546_, so any transform the parent adds acts
        // inside the smaller pose.
        float size = pEntity.m_6162_() ? 0.5F : 1.0F;
        pMatrixStack.m_85841_(size, size, size);
        super.m_7546_(pEntity, pMatrixStack, scale);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull FoureyedFishEntity entity) {
        // A name equal to Kokushibo in any letter case switches to the four_eyed_fish_kokushibo
        // base. Both branches then append _mangrove, then _surprise (when m_20072_ is false), then
        // _eyeless, always in that order. For example, a named mangrove eyeless fish with m_20072_
        // true gives foureyed_fish/four_eyed_fish_kokushibo_mangrove_eyeless.
        if (entity.m_8077_() && (entity.m_7770_().getString().equalsIgnoreCase("Kokushibo") || entity.m_7770_().getString().equals("kokushibo")))
            return Vanimals.RESOURCE.entity("foureyed_fish/four_eyed_fish_kokushibo" + (entity.isMangroveVariant() ? "_mangrove" : "") + (!entity.m_20072_() ? "_surprise" : "") + (entity.isEyeless() ? "_eyeless" : ""));
        return Vanimals.RESOURCE.entity("foureyed_fish/four_eyed_fish" + (entity.isMangroveVariant() ? "_mangrove" : "") + (!entity.m_20072_() ? "_surprise" : "") + (entity.isEyeless() ? "_eyeless" : ""));
    }
}
