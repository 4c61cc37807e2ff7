// Stand-in of Minecraft's MobEffect (host class): a status effect kind (no per-tick action).
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    protected MobEffect(MobEffectCategory category, int color) {
    }

    @Override
    public String toString() {
        ResourceLocation key = ForgeRegistries.MOB_EFFECTS.getKey(this);
        return key == null ? super.toString() : key.toString();
    }
}
