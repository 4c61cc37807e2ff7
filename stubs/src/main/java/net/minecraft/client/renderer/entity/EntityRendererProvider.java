// Stand-in of Minecraft's EntityRendererProvider (host class): builds a renderer from a context that bakes model layers.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	record Context(EntityRenderDispatcher getEntityRenderDispatcher, EntityModelSet modelSet) {
		public ModelPart m_174023_(ModelLayerLocation location) { return modelSet.bakeLayer(location); }
	}
}
