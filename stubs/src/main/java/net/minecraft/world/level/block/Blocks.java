// Stand-in of Minecraft's Blocks (host class).
package net.minecraft.world.level.block;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;
public class Blocks {
	/**
	 * Apart from water, each block is a plain Block, so seagrass, corals and fans report no fluid
	 * and have no behaviour, unlike Minecraft.
	 */
	public static final Block AIR = r("air"), STONE = r("stone"), GRASS_BLOCK = r("grass_block"), DIRT = r("dirt"),
			f_49990_ = r("water", new LiquidBlock(() -> Fluids.f_76193_, Properties.of())), f_49992_ = r("sand"), f_49994_ = r("gravel"),
			f_50129_ = r("clay"), f_50037_ = r("seagrass"), f_50038_ = r("tall_seagrass"), f_50131_ = r("jukebox"), f_220864_ = r("mud"),
			f_220834_ = r("muddy_mangrove_roots"), f_50584_ = r("tube_coral_block"), f_50585_ = r("brain_coral_block"), f_50586_ = r("bubble_coral_block"),
			f_50587_ = r("fire_coral_block"), f_50588_ = r("horn_coral_block"), f_50594_ = r("tube_coral"), f_50595_ = r("brain_coral"),
			f_50596_ = r("bubble_coral"), f_50597_ = r("fire_coral"), f_50598_ = r("horn_coral"), f_50552_ = r("tube_coral_fan"),
			f_50553_ = r("brain_coral_fan"), f_50554_ = r("bubble_coral_fan"), f_50555_ = r("fire_coral_fan"), f_50556_ = r("horn_coral_fan"),
			f_50562_ = r("tube_coral_wall_fan"), f_50563_ = r("brain_coral_wall_fan"), f_50564_ = r("bubble_coral_wall_fan"),
			f_50565_ = r("fire_coral_wall_fan"), f_50566_ = r("horn_coral_wall_fan");
	private static Block r(String name) { return r(name, new Block(Properties.of())); }
	private static Block r(String name, Block b) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), b);
		return b;
	}
}
