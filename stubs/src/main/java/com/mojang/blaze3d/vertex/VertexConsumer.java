// Stand-in of Minecraft's VertexConsumer (host class): no vertices are drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    /** A consumer that takes nothing. */
    VertexConsumer NOOP = new VertexConsumer() {};
}
