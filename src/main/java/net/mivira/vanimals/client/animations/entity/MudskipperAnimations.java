/*
 * The mudskipper's seven looping clips, all built the same way with a length of one or two
 * seconds.
 */
package net.mivira.vanimals.client.animations.entity;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Blank placeholder animations: each has a length and loops, but holds no keyframes yet.
 */
public class MudskipperAnimations {
    /**
     * IDLE and IDLE_WATER have the same two-second length but are separate objects, so each can
     * get keyframes without changing the other.
     */
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232282_();
    public static final AnimationDefinition IDLE_WATER = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232282_();
    public static final AnimationDefinition SWIM = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
    public static final AnimationDefinition ROLL = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
    public static final AnimationDefinition BURROW = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232282_();
    public static final AnimationDefinition DANCE = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
}
