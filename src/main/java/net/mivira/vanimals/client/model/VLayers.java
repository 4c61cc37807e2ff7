/*
 * Layer keys shared by VClientProxy, which registers each body-layer factory under one of them,
 * and the renderers, which bake their model from the same key.
 */
package net.mivira.vanimals.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

/**
 * Layer locations baked for the mod's models, each on the "main" layer.
 */
public class VLayers {
    public static final ModelLayerLocation FOUR_EYED_FISH_LAYER = new ModelLayerLocation(new ResourceLocation("vanimals", "four_eyed_fish"), "main");
    public static final ModelLayerLocation MUDSKIPPER_LAYER = new ModelLayerLocation(new ResourceLocation("vanimals", "mudskipper"), "main");
    public static final ModelLayerLocation BISON_LAYER = new ModelLayerLocation(new ResourceLocation("vanimals", "bison"), "main");
}
