package net.mivira.vanimals.client.util;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Implemented by renderers that move a player rider to a seat of their own. The pose stack is
 * the vehicle's, already pushed by the caller.
 */
public interface ICustomPlayerRidePos {
    void applyRiderMatrixStack(@NotNull LivingEntity vehicle, @NotNull PoseStack poseStack);
}
