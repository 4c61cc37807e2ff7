/*
 * Registers the mod's items and its one sound event in two deferred registers. Plain foods are
 * built by food() from nutrition, saturation and a meat flag. The bucket items hold entity types
 * as RegistryObjects, so the types resolve only when the buckets use them. The disc refers to
 * MUDDY_MELODY from the SOUNDS register, so both registers must be active for the disc to work.
 */
package net.mivira.vanimals.core.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.mivira.vanimals.common.item.NauseaItem;

public class VItems
{
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "vanimals");
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "vanimals");
    
    /**
     * The registry name and the event's location are the same id, vanimals:muddy_melody.
     */
    public static final RegistryObject<SoundEvent> MUDDY_MELODY = SOUNDS.register("muddy_melody", () -> SoundEvent.m_262824_(new ResourceLocation("vanimals", "muddy_melody")));
    
    public static final RegistryObject<Item> RAW_FOUREYED_FISH = ITEMS.register("raw_foureyed_fish", () -> food(2, 0.1F, false));
    public static final RegistryObject<Item> COOKED_FOUREYED_FISH = ITEMS.register("cooked_foureyed_fish", () -> food(5, 0.6F, false));
    /**
     * Built directly rather than through food(): nutrition 1, saturation 0.1 and no meat flag,
     * wrapped in NauseaItem instead of a plain Item.
     */
    public static final RegistryObject<Item> FOUREYED_FISH_EYE = ITEMS.register("foureyed_fish_eye", () -> new NauseaItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.1F).m_38767_())));
    /**
     * The RegistryObject itself is passed, together with suppliers for the fluid and the sound,
     * and the stack is limited to 1.
     */
    public static final RegistryObject<Item> FOUREYED_FISH_BUCKET = ITEMS.register("foureyed_fish_bucket", () -> new MobBucketItem(VEntityTypes.FOUR_EYED_FISH, () -> Fluids.f_76193_, () -> SoundEvents.f_11782_, new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> RAW_MUDSKIPPER = ITEMS.register("raw_mudskipper", () -> food(2, 0.1F, false));
    public static final RegistryObject<Item> MUDSKIPPER_BUCKET = ITEMS.register("mudskipper_bucket", () -> new MobBucketItem(VEntityTypes.MUDSKIPPER, () -> Fluids.f_76193_, () -> SoundEvents.f_11782_, new Item.Properties().m_41487_(1)));
    /**
     * Both bison foods pass meat as true, so food() applies m_38757_ to them. The fish foods pass
     * false.
     */
    public static final RegistryObject<Item> RAW_BISON = ITEMS.register("raw_bison", () -> food(3, 0.3F, true));
    public static final RegistryObject<Item> COOKED_BISON = ITEMS.register("cooked_bison", () -> food(8, 0.8F, true));
    /**
     * Plays the mod's own sound event; 2400 ticks is the length of the placeholder track.
     */
    public static final RegistryObject<Item> MUDDY_MELODY_DISC = ITEMS.register("muddy_melody_disc", () -> new RecordItem(4, MUDDY_MELODY, new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 2400));
    
    /**
     * Example: food(8, 0.8F, true) sets nutrition 8 and saturation 0.8, applies m_38757_ because
     * meat is true, and then builds the properties into a new Item.
     */
    private static Item food(int nutrition, float saturation, boolean meat)
    {
        FoodProperties.Builder food = new FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturation);
        return new Item(new Item.Properties().m_41489_((meat ? food.m_38757_() : food).m_38767_()));
    }
}
