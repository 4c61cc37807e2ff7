package net.mivira.vanimals.api.client.render;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RenderUtil {
    /**
     * The renderer the dispatcher uses for this entity, when it is of the given type; empty
     * otherwise.
     */
    public static <R> Optional<R> getRenderer(Entity entity, Class<R> type) {
        final EntityRenderer<?> renderer = Minecraft.m_91087_().m_91290_().m_114382_(entity);
        return type.isInstance(renderer) ? Optional.of(type.cast(renderer)) : Optional.empty();
    }
}
