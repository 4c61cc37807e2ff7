// Stand-in of Minecraft's Blocks (host class): the vanilla blocks the mod uses, registered as minecraft:<name>.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public final class Blocks {
    public static final Block AIR = register("air");
    public static final Block STONE = register("stone");
    public static final Block GRASS_BLOCK = register("grass_block");
    public static final Block DIRT = register("dirt");
    public static final Block f_49990_ = register("water", new LiquidBlock(() -> Fluids.f_76193_, BlockBehaviour.Properties.of()));
    public static final Block f_49992_ = register("sand");
    public static final Block f_49994_ = register("gravel");
    public static final Block f_50129_ = register("clay");
    public static final Block f_50037_ = register("seagrass");
    public static final Block f_50038_ = register("tall_seagrass");
    public static final Block f_50131_ = register("jukebox");
    public static final Block f_220864_ = register("mud");
    public static final Block f_220834_ = register("muddy_mangrove_roots");
    public static final Block f_50584_ = register("tube_coral_block");
    public static final Block f_50585_ = register("brain_coral_block");
    public static final Block f_50586_ = register("bubble_coral_block");
    public static final Block f_50587_ = register("fire_coral_block");
    public static final Block f_50588_ = register("horn_coral_block");
    public static final Block f_50594_ = register("tube_coral");
    public static final Block f_50595_ = register("brain_coral");
    public static final Block f_50596_ = register("bubble_coral");
    public static final Block f_50597_ = register("fire_coral");
    public static final Block f_50598_ = register("horn_coral");
    public static final Block f_50552_ = register("tube_coral_fan");
    public static final Block f_50553_ = register("brain_coral_fan");
    public static final Block f_50554_ = register("bubble_coral_fan");
    public static final Block f_50555_ = register("fire_coral_fan");
    public static final Block f_50556_ = register("horn_coral_fan");
    public static final Block f_50562_ = register("tube_coral_wall_fan");
    public static final Block f_50563_ = register("brain_coral_wall_fan");
    public static final Block f_50564_ = register("bubble_coral_wall_fan");
    public static final Block f_50565_ = register("fire_coral_wall_fan");
    public static final Block f_50566_ = register("horn_coral_wall_fan");

    private Blocks() {
    }

    private static Block register(String name) {
        return register(name, new Block(BlockBehaviour.Properties.of()));
    }

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
