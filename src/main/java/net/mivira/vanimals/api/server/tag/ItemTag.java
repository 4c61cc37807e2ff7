/*
 * A typed, named value kept in an item stack's compound tag and converted by its TagType.
 */
package net.mivira.vanimals.api.server.tag;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"unused", "unchecked"})
public record ItemTag<T>(String name, TagType tagType, T defaultValue) {
    public T get(@NotNull ItemStack item) {
        CompoundTag tag = item.m_41783_();
        // The default applies only when the stack has no tag at all; an existing tag without this
        // name still goes to the getter.
        if (tag != null) return (T) this.tagType.get(tag, this.name);
        return this.defaultValue;
    }

    public void set(@NotNull ItemStack item, T value) {
        CompoundTag tag = item.m_41784_();
        this.tagType.set(tag, this.name, value);
    }
}
