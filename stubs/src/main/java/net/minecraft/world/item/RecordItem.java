// Stand-in of Minecraft's RecordItem (host class, Forge constructor).
package net.minecraft.world.item;
import java.util.function.Supplier;
import net.minecraft.sounds.SoundEvent;
public class RecordItem extends Item {
	private Supplier<SoundEvent> sound;
	/**
	 * Comparator value and length are ignored, unlike Minecraft.
	 */
	public RecordItem(int comparatorValue, Supplier<SoundEvent> sound, Item.Properties p, int lengthInTicks) {
		super(p);
		this.sound = sound;
	}
	public SoundEvent getSound() { return sound.get(); }
}
