// Stand-in of Minecraft's SoundEvents (host class): the vanilla sounds the mod uses, registered as minecraft:<name>.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class SoundEvents {
    public static final SoundEvent f_11782_ = register("item.bucket.fill_fish");
    public static final SoundEvent f_11758_ = register("entity.cod.ambient");
    public static final SoundEvent f_12034_ = register("entity.horse.saddle");
    public static final SoundEvent f_12075_ = register("entity.mooshroom.shear");
    public static final SoundEvent f_215708_ = register("block.mud.break");
    public static final SoundEvent f_12236_ = register("entity.pig.saddle");
    public static final SoundEvent f_12328_ = register("entity.salmon.death");
    public static final SoundEvent f_12329_ = register("entity.salmon.flop");
    public static final SoundEvent f_12330_ = register("entity.salmon.hurt");

    private SoundEvents() {
    }

    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        SoundEvent sound = SoundEvent.m_262824_(id);
        ForgeRegistries.SOUND_EVENTS.register(id, sound);
        return sound;
    }
}
