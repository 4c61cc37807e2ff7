// Stand-in of Forge's FMLEnvironment: the stand-in always runs an integrated client.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	public static final Dist dist = Dist.CLIENT;
}
