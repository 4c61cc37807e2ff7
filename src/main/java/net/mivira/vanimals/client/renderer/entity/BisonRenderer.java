/*
 * BisonRenderer bakes BisonModel from the bison layer and draws it with a 0.8 shadow and the bison
 * texture. It adds a saddle layer and a passenger layer, and it halves calves in size. Through
 * ICustomPlayerRidePos it lets BisonModel place a rider on the body's current pose.
 */
package net.mivira.vanimals.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.mivira.vanimals.Vanimals;
import net.mivira.vanimals.client.model.VLayers;
import net.mivira.vanimals.client.model.entity.BisonModel;
import net.mivira.vanimals.client.renderer.entity.layer.VPassengerLayer;
import net.mivira.vanimals.client.renderer.entity.layer.VSaddleLayer;
import net.mivira.vanimals.client.util.ICustomPlayerRidePos;
import net.mivira.vanimals.common.entity.content.mob.ground.BisonEntity;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class BisonRenderer extends MobRenderer<BisonEntity, BisonModel> implements ICustomPlayerRidePos {

    public BisonRenderer(@NotNull EntityRendererProvider.Context context) {
        super(context, new BisonModel(context.m_174023_(VLayers.BISON_LAYER)), 0.8F);
        // Layers run in the order they are added, so the saddle is drawn before the rider.
        this.m_115326_(new VSaddleLayer<>(this, new ResourceLocation("vanimals", "textures/entity/bison/bison_saddle.png")));
        // Player riders are hidden from normal rendering and drawn by this layer instead.
        this.m_115326_(new VPassengerLayer<>(this));
    }

    @Override
    protected void m_7546_(@NotNull BisonEntity pEntity, @NotNull PoseStack pMatrixStack, float pPartialTick) {
        // Halves the model on every axis for a calf, before the parent's own scaling.
        float size = pEntity.m_6162_() ? 0.5F : 1.0F;
        pMatrixStack.m_85841_(size, size, size);
        super.m_7546_(pEntity, pMatrixStack, pPartialTick);
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull BisonEntity entity) {
        // Resolves to vanimals:textures/entity/bison/bison.png.
        return Vanimals.RESOURCE.entity("bison/bison");
    }

    @Override
    public void applyRiderMatrixStack(@NotNull LivingEntity vehicle, @NotNull PoseStack poseStack) {
        // The model's part poses are applied to the vehicle's stack, so the rider follows the body
        // as it moves.
        this.m_7200_().setMatrixStack(poseStack);
    }
}
