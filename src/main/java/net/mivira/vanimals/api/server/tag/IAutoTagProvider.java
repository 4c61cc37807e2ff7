/*
 * Supplies a group of EntityTag objects; the array is declared never null.
 */
package net.mivira.vanimals.api.server.tag;

import org.jetbrains.annotations.NotNull;

@FunctionalInterface
public interface IAutoTagProvider {
    @NotNull
    EntityTag<?>[] getEntityTags();
}
