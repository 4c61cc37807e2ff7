package net.mivira.vanimals.client.animations.entity;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Blank placeholder animations: each has a length and loops, but holds no keyframes yet.
 */
public class FourEyedFishAnimations {
    public static final AnimationDefinition FLOP = AnimationDefinition.Builder.m_232275_(0.5F).m_232274_().m_232282_();
    public static final AnimationDefinition SWIM = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
}
