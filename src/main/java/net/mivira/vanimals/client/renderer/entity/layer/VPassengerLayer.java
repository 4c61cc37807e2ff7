/*
 * Draws each Player riding the entity from inside the ridden entity's own layer pass, so the rider
 * shares the host's pose stack, buffers and light. For every player passenger, a
 * SkipRenderingEvent is posted on the Forge bus first, and the player is left out if isShouldSkip
 * then returns true. Otherwise the player's UUID is taken out of VClientProxy.hiddenEntities, and
 * the player's own renderer draws it under an optional rider transform from the host's renderer.
 */
package net.mivira.vanimals.client.renderer.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.UUID;

import net.minecraft.CrashReport;
import net.minecraft.ReportedException;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.mivira.vanimals.api.client.event.SkipRenderingEvent;
import net.mivira.vanimals.api.client.render.RenderUtil;
import net.mivira.vanimals.client.VClientProxy;
import net.mivira.vanimals.client.util.ICustomPlayerRidePos;

import org.jetbrains.annotations.NotNull;

/**
 * Renders player passengers as part of the ridden entity's rendering.
 */
@OnlyIn(Dist.CLIENT)
public class VPassengerLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public VPassengerLayer(@NotNull RenderLayerParent<T, M> renderer) {
        super(renderer);
    }

    @Override
    public void m_6494_(@NotNull PoseStack matrix, @NotNull MultiBufferSource buffer, int packedLight, @NotNull T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // Passengers that are not a Player are ignored, and the return inside the lambda only
        // moves on to the next passenger.
        entity.m_20197_().forEach(passenger -> {
            if (passenger instanceof final Player player) {
                final SkipRenderingEvent event = new SkipRenderingEvent(true, passenger);
                MinecraftForge.EVENT_BUS.post(event);
                if (event.isShouldSkip()) {
                    return;
                }

                final UUID uuid = player.m_20148_();
                // Removing the UUID before the draw and adding it after leaves it in
                // hiddenEntities once this player has been drawn, whether or not it was there
                // before. A skipped player's entry is never touched.
                VClientProxy.hiddenEntities.remove(uuid);
                final EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
                @SuppressWarnings("unchecked")
                final LivingEntityRenderer<? super Player, ?> playerRenderer = (LivingEntityRenderer<? super Player, ?>) dispatcher.m_114382_(player);
                try {
                    // The push and pop bracket the rider transform so it does not carry into later
                    // layers of the host.
                    matrix.m_85836_();

                    RenderUtil.getRenderer(entity, LivingEntityRenderer.class).ifPresent(renderer -> {
                        // Only a host renderer that implements ICustomPlayerRidePos moves the
                        // rider. Otherwise the player is drawn in the host's current pose
                        // unchanged.
                        if (renderer instanceof final ICustomPlayerRidePos ridePoses) {
                            ridePoses.applyRiderMatrixStack(entity, matrix);
                        }
                    });

                    // The player renderer receives 0.0F and this frame's partialTick, together
                    // with the host's buffer and packedLight.
                    playerRenderer.m_7392_(player, 0.0F, partialTick, matrix, buffer, packedLight);
                    matrix.m_85849_();
                } catch (Throwable t) {
                    // Any Throwable from the draw is rethrown as a ReportedException built from a
                    // CrashReport with the message Error rendering entity.
                    throw new ReportedException(CrashReport.m_127521_(t, "Error rendering entity"));
                }

                VClientProxy.hiddenEntities.add(uuid);
            }
        });
    }
}
