// Stand-in of Minecraft's LootContextParamSets (host class).
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSets {
    public static final LootContextParamSet EMPTY = new LootContextParamSet(new ResourceLocation("empty"));
    public static final LootContextParamSet CHEST = new LootContextParamSet(new ResourceLocation("chest"));
    public static final LootContextParamSet FISHING = new LootContextParamSet(new ResourceLocation("fishing"));
    public static final LootContextParamSet ENTITY = new LootContextParamSet(new ResourceLocation("entity"));
    public static final LootContextParamSet f_81421_ = new LootContextParamSet(new ResourceLocation("block"));
    public static final LootContextParamSet ALL_PARAMS = new LootContextParamSet(new ResourceLocation("generic"));
}
