// Stand-in of Minecraft's VertexConsumer (host class): no vertices are drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	VertexConsumer NOOP = new VertexConsumer() {};
}
