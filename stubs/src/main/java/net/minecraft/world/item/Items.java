// Stand-in of Minecraft's Items (host class): the vanilla items the mod uses, registered as minecraft:<name>.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
    public static final Item AIR = register("air", new Item.Properties());
    public static final Item f_220216_ = register("mud", new Item.Properties());
    public static final Item f_41866_ = register("dead_bush", new Item.Properties());
    public static final Item f_42280_ = register("dead_tube_coral_block", new Item.Properties());
    public static final Item f_42281_ = register("dead_brain_coral_block", new Item.Properties());
    public static final Item f_42282_ = register("dead_bubble_coral_block", new Item.Properties());
    public static final Item f_42283_ = register("dead_fire_coral_block", new Item.Properties());
    public static final Item f_42284_ = register("dead_horn_coral_block", new Item.Properties());
    public static final Item f_42295_ = register("dead_brain_coral", new Item.Properties());
    public static final Item f_42296_ = register("dead_bubble_coral", new Item.Properties());
    public static final Item f_42297_ = register("dead_fire_coral", new Item.Properties());
    public static final Item f_42298_ = register("dead_horn_coral", new Item.Properties());
    public static final Item f_42299_ = register("dead_tube_coral", new Item.Properties());
    public static final Item f_42358_ = register("dead_tube_coral_fan", new Item.Properties());
    public static final Item f_42359_ = register("dead_brain_coral_fan", new Item.Properties());
    public static final Item f_42360_ = register("dead_bubble_coral_fan", new Item.Properties());
    public static final Item f_42361_ = register("dead_fire_coral_fan", new Item.Properties());
    public static final Item f_42362_ = register("dead_horn_coral_fan", new Item.Properties());
    public static final Item f_42405_ = register("wheat", new Item.Properties());
    public static final Item f_42447_ = register("water_bucket", new BucketItem(() -> Fluids.f_76193_, new Item.Properties().m_41487_(1)));
    public static final Item f_42450_ = register("saddle", new SaddleItem(new Item.Properties().m_41487_(1)));
    public static final Item f_42574_ = register("shears", new Item.Properties().m_41487_(1));
    public static final Item f_42591_ = register("spider_eye", new Item.Properties()
            .m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.8F).m_38767_()));
    public static final Item f_42592_ = register("fermented_spider_eye", new Item.Properties());

    private Items() {
    }

    private static Item register(String name, Item.Properties properties) {
        return register(name, new Item(properties));
    }

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
