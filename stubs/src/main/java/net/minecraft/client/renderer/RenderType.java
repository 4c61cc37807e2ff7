// Stand-in of Minecraft's RenderType (host class): a named render type carrying its texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
	public static RenderType m_110458_(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }
	@Override
	public String toString() { return name + "(" + texture + ")"; }
}
