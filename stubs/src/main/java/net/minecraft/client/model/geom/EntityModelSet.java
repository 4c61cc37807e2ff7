// Stand-in of Minecraft's EntityModelSet (host class): bakes registered layer definitions.
package net.minecraft.client.model.geom;

import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	private final Map<ModelLayerLocation, LayerDefinition> roots;

	/**
	 * Its layers are fixed when it is built, unlike the game's set, which refills them on each
	 * resource reload.
	 */
	public EntityModelSet(Map<ModelLayerLocation, LayerDefinition> roots) { this.roots = Map.copyOf(roots); }
	public ModelPart bakeLayer(ModelLayerLocation loc) {
		var def = roots.get(loc);
		if (def == null) throw new IllegalArgumentException("No model for layer " + loc);
		return def.bakeRoot();
	}
}
