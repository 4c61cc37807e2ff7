// Stand-in of Minecraft's RecordItem (host class, Forge constructor): a music disc naming its sound.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;

public class RecordItem extends Item {
    private final Supplier<SoundEvent> soundSupplier;

    public RecordItem(int comparatorValue, Supplier<SoundEvent> soundSupplier, Item.Properties properties, int lengthInTicks) {
        super(properties);
        this.soundSupplier = soundSupplier;
    }

    public SoundEvent getSound() {
        return this.soundSupplier.get();
    }
}
