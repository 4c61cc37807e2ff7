// Stand-in of Minecraft's LevelAccessor (host class): plain behaviour only.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;

public interface LevelAccessor extends LevelReader, LevelWriter, EntityGetter {
	RandomSource m_213780_();
	DifficultyInstance m_6436_(BlockPos pos);
	default Difficulty m_46791_() { return Difficulty.NORMAL; }
}
