// Stand-in of Minecraft's BlockAndTintGetter (host class): plain behaviour only.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {
}
