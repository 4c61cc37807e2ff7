// Stand-in of Minecraft's EntityRenderDispatcher (host class): the renderer of each entity type, and one for players.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class EntityRenderDispatcher {
    public Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();
    private PlayerRenderer playerRenderer;

    /** Builds every registered renderer, and the player renderer, from the baked model set. */
    public void standinBuild(EntityModelSet modelSet) {
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(this, modelSet);
        this.renderers = EntityRenderers.createEntityRenderers(context);
        this.playerRenderer = new PlayerRenderer(context);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        if (entity instanceof Player) {
            return (EntityRenderer<? super T>) (EntityRenderer<?>) this.playerRenderer;
        }
        return (EntityRenderer<? super T>) this.renderers.get(entity.m_6095_());
    }
}
