// Stand-in of Minecraft's MultiBufferSource (host class): hands out buffers per render type.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.resources.ResourceLocation;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType renderType);

	class Recording implements MultiBufferSource {
		private final List<RenderType> requested = new ArrayList<>();

		@Override
		public VertexConsumer m_6299_(RenderType t) {
			requested.add(t);
			// Returns a consumer that keeps nothing, where Minecraft's buffer sources collect
			// vertices.
			return VertexConsumer.NOOP;
		}
		public List<RenderType> requested() { return requested; }
		public List<ResourceLocation> textures() { return requested.stream().map(RenderType::texture).toList(); }
	}
}
