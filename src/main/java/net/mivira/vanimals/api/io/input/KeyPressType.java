/*
 * Key edge a rider sends with an InputKey: down or up.
 */
package net.mivira.vanimals.api.io.input;

public enum KeyPressType {
    PRESS,
    RELEASE
}
