/*
 * Holds tag keys in the "vanimals" namespace, grouped by registry: one block tag, two entity-type
 * tags and one item tag. The keys only name the tags; their members come from data files.
 */
package net.mivira.vanimals.core.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class VTags
{
    public static class Blocks
    {
        public static final TagKey<Block> WATER_SPAWNABLE_BLOCKS = BlockTags.create(new ResourceLocation("vanimals", "water_spawnable_blocks"));
    }
    
    public static class Entities
    {
        /**
         * Entity-type keys are built with TagKey.m_203882_ on Registries.f_256939_, while blocks
         * and items use their own create helpers.
         */
        public static final TagKey<EntityType<?>> FISH = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("vanimals", "fish"));
        public static final TagKey<EntityType<?>> ANIMAL = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("vanimals", "animal"));
    }
    
    public static class Items
    {
        public static final TagKey<Item> FOOD = ItemTags.create(new ResourceLocation("vanimals", "food"));
    }
}
