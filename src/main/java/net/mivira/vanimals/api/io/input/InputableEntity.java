package net.mivira.vanimals.api.io.input;

import org.jetbrains.annotations.NotNull;

/**
 * An entity that reacts to the key input of its rider. Called on the server.
 */
public interface InputableEntity {
    void handleInput(@NotNull InputKey key, @NotNull KeyPressType type);
}
