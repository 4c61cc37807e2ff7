/*
 * Annotation kept at runtime on types, holding one Side value that code can read by reflection.
 */
package net.mivira.vanimals.api.io.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PacketSide {
    Side side();
}
