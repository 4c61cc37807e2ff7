// Stand-in of Minecraft's LevelReader (host class): plain behaviour only.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.biome.Biome;

public interface LevelReader extends BlockAndTintGetter {
	Holder<Biome> m_204166_(BlockPos pos);
	boolean isClientSide();
}
