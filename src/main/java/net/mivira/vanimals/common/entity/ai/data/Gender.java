/*
 * Two-valued tag the breeding goals compare; a pair is valid only when the values differ.
 */
package net.mivira.vanimals.common.entity.ai.data;

public enum Gender {
    MALE,
    FEMALE
}
