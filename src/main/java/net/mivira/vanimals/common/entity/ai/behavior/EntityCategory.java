/*
 * Kinds of creature a mob can belong to; AMPHIBIAN is the only one.
 */
package net.mivira.vanimals.common.entity.ai.behavior;

public enum EntityCategory {
    AMPHIBIAN
}
