// Stand-in of Minecraft's EntityRenderDispatcher (host class): the renderer of each entity type, and one for players.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class EntityRenderDispatcher {
	public Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();
	private PlayerRenderer playerRenderer;

	public void standinBuild(EntityModelSet modelSet) {
		var context = new EntityRendererProvider.Context(this, modelSet);
		renderers = EntityRenderers.createEntityRenderers(context);
		playerRenderer = new PlayerRenderer(context);
	}
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		// One player renderer serves all players; Minecraft picks one by the player's skin model.
		return (EntityRenderer<? super T>) (entity instanceof Player ? playerRenderer : renderers.get(entity.m_6095_()));
	}
}
