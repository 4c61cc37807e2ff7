// Stand-in of Minecraft's RenderType (host class): a named render type carrying its texture.
package net.minecraft.client.renderer;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public static RenderType m_110446_(ResourceLocation texture) {
        return new RenderType("entity_solid", texture);
    }

    public static RenderType m_110452_(ResourceLocation texture) {
        return new RenderType("entity_cutout", texture);
    }

    public static RenderType m_110458_(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    public static RenderType m_110473_(ResourceLocation texture) {
        return m_110454_(texture, true);
    }

    public static RenderType m_110454_(ResourceLocation texture, boolean outline) {
        return new RenderType("entity_translucent", texture);
    }

    public String name() {
        return this.name;
    }

    public ResourceLocation texture() {
        return this.texture;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RenderType other && this.name.equals(other.name) && Objects.equals(this.texture, other.texture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.texture);
    }

    @Override
    public String toString() {
        return this.name + "(" + this.texture + ")";
    }
}
