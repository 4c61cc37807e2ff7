// Stand-in of Minecraft's BucketItem (host class, Forge constructor).
package net.minecraft.world.item;
import java.util.function.Supplier;
import net.minecraft.world.level.material.Fluid;
/**
 * No fill or place behaviour, unlike Minecraft's.
 */
public class BucketItem extends Item implements DispensibleContainerItem {
	private Supplier<? extends Fluid> fluid;
	public BucketItem(Supplier<? extends Fluid> fluid, Item.Properties p) {
		super(p);
		this.fluid = fluid;
	}
	public Fluid getFluid() { return fluid.get(); }
}
