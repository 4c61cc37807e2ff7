/*
 * The bison's five animation clips, which BisonModel returns for idle, attack, stunned, sprint and
 * walk. Their lengths run from 0.5 to 2 seconds.
 */
package net.mivira.vanimals.client.animations.entity;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Blank placeholder animations: each has a length and loops, but holds no keyframes yet.
 */
public class BisonAnimations {
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232282_();
    public static final AnimationDefinition ATTACK = AnimationDefinition.Builder.m_232275_(0.5F).m_232274_().m_232282_();
    public static final AnimationDefinition STUNNED = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232282_();
    public static final AnimationDefinition SPRINT = AnimationDefinition.Builder.m_232275_(0.5F).m_232274_().m_232282_();
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
}
