// Stand-in of Minecraft's MenuType (host class).
package net.minecraft.world.inventory;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlagSet;
public class MenuType<T extends AbstractContainerMenu> {
	private MenuSupplier<T> constructor;
	/**
	 * requiredFeatures is dropped here; Minecraft's MenuType keeps it.
	 */
	public MenuType(MenuSupplier<T> constructor, FeatureFlagSet requiredFeatures) { this.constructor = constructor; }
	public T create(int id, Inventory inv) { return constructor.create(id, inv); }
	public interface MenuSupplier<T extends AbstractContainerMenu> {
		T create(int id, Inventory inv);
	}
}
