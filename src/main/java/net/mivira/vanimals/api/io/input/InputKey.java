package net.mivira.vanimals.api.io.input;

/**
 * Keys a rider passes on to the entity it rides. Sent as the ordinal, so keep the order.
 */
public enum InputKey {
    SPRINT,
    ATTACK
}
