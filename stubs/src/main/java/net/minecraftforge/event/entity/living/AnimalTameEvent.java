// Stand-in of Forge's AnimalTameEvent (Forge bus): cancel to prevent the taming.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class AnimalTameEvent extends LivingEvent {
	private final Player tamer;
	public AnimalTameEvent(Animal animal, Player tamer) { super(animal); this.tamer = tamer; }
	public Player getTamer() { return tamer; }
}
