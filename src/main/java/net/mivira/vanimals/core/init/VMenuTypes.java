/*
 * Registers one menu type, MUDSKIPPER_CONTAINER, through a deferred register in the vanimals
 * namespace.
 */
package net.mivira.vanimals.core.init;

import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.mivira.vanimals.client.screen.MudskipperMenu;

public class VMenuTypes
{
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "vanimals");
    
    /**
     * MudskipperMenu::new is the factory the MenuType calls to build each menu instance, passed
     * along with the flag set taken from FeatureFlags.f_244280_.
     */
    public static final RegistryObject<MenuType<MudskipperMenu>> MUDSKIPPER_CONTAINER = MENUS.register("mudskipper_container", () -> new MenuType<>(MudskipperMenu::new, FeatureFlags.f_244280_.m_247355_()));
}
