// Stand-in of Minecraft's SoundEvents (host class).
package net.minecraft.sounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
public class SoundEvents {
	public static final SoundEvent f_11782_ = r("item.bucket.fill_fish"), f_11758_ = r("entity.cod.ambient"), f_12034_ = r("entity.horse.saddle"),
			f_12075_ = r("entity.mooshroom.shear"), f_215708_ = r("block.mud.break"), f_12328_ = r("entity.salmon.death"),
			f_12329_ = r("entity.salmon.flop"), f_12330_ = r("entity.salmon.hurt");
	private static SoundEvent r(String name) {
		ResourceLocation id = new ResourceLocation("minecraft", name);
		SoundEvent s = SoundEvent.m_262824_(id);
		ForgeRegistries.SOUND_EVENTS.register(id, s);
		return s;
	}
}
