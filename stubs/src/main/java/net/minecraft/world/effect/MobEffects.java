// Stand-in of Minecraft's MobEffects (host class).
package net.minecraft.world.effect;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import static net.minecraft.world.effect.MobEffectCategory.*;
public class MobEffects {
	public static final MobEffect f_19604_ = r("nausea", HARMFUL, 5578058), f_19605_ = r("regeneration", BENEFICIAL, 13458603), f_19610_ = r("blindness", HARMFUL, 2039587);
	private static MobEffect r(String name, MobEffectCategory c, int color) {
		MobEffect e = new MobEffect(c, color);
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("minecraft", name), e);
		return e;
	}
}
