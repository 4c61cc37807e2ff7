// Stand-in of Minecraft's ListTag (host class): a list of tags that all share one type.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte type;

    @Override
    public Tag get(int index) {
        return this.list.get(index);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public Tag set(int index, Tag tag) {
        this.check(tag);
        return this.list.set(index, tag);
    }

    @Override
    public void add(int index, Tag tag) {
        this.check(tag);
        this.list.add(index, tag);
    }

    @Override
    public Tag remove(int index) {
        Tag old = this.list.remove(index);
        if (this.list.isEmpty()) this.type = 0;
        return old;
    }

    private void check(Tag tag) {
        if (this.type == 0 && tag.getId() != 0) this.type = tag.getId();
        if (this.type != tag.getId()) {
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.getId() + " to list of " + this.type);
        }
    }

    public byte getElementType() {
        return this.type;
    }

    public CompoundTag m_128728_(int index) {
        return index >= 0 && index < this.size() && this.get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public float getFloat(int index) {
        return index >= 0 && index < this.size() && this.get(index) instanceof FloatTag tag ? tag.getAsFloat() : 0.0F;
    }

    public double getDouble(int index) {
        return index >= 0 && index < this.size() && this.get(index) instanceof DoubleTag tag ? tag.getAsDouble() : 0.0D;
    }

    @Override
    public byte getId() {
        return TAG_LIST;
    }

    @Override
    public ListTag copy() {
        ListTag copy = new ListTag();
        for (Tag tag : this.list) copy.add(tag.copy());
        return copy;
    }

    @Override
    public String getAsString() {
        return this.toString();
    }

    @Override
    public String toString() {
        return this.list.stream().map(Object::toString).collect(Collectors.joining(",", "[", "]"));
    }
}
