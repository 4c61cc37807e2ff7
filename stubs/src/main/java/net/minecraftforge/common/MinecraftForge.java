// Stand-in of Forge's MinecraftForge: the game-wide (Forge) event bus.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.standin.StandinEventBus;

public class MinecraftForge {
	public static final IEventBus EVENT_BUS = new StandinEventBus();
}
