// Stand-in of Minecraft's CompoundTag (host class): named tags, vanilla defaults for missing keys.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public Set<String> getAllKeys() {
        return this.tags.keySet();
    }

    public boolean isEmpty() {
        return this.tags.isEmpty();
    }

    @Nullable
    public Tag m_128365_(String key, Tag value) {
        if (value == null) throw new NullPointerException("Invalid null NBT value with key " + key);
        return this.tags.put(key, value);
    }

    public void m_128344_(String key, byte value) {
        this.tags.put(key, ByteTag.valueOf(value));
    }

    public void m_128405_(String key, int value) {
        this.tags.put(key, IntTag.valueOf(value));
    }

    public void m_128356_(String key, long value) {
        this.tags.put(key, LongTag.valueOf(value));
    }

    public void m_128350_(String key, float value) {
        this.tags.put(key, FloatTag.valueOf(value));
    }

    public void putDouble(String key, double value) {
        this.tags.put(key, DoubleTag.valueOf(value));
    }

    public void m_128359_(String key, String value) {
        this.tags.put(key, StringTag.valueOf(value));
    }

    public void m_128379_(String key, boolean value) {
        this.tags.put(key, ByteTag.valueOf(value));
    }

    public void m_128362_(String key, UUID value) {
        this.tags.put(key, NbtUtils.createUUID(value));
    }

    @Nullable
    public Tag m_128423_(String key) {
        return this.tags.get(key);
    }

    public byte getTagType(String key) {
        Tag tag = this.tags.get(key);
        return tag == null ? TAG_END : tag.getId();
    }

    public boolean m_128441_(String key) {
        return this.tags.containsKey(key);
    }

    public boolean m_128425_(String key, int type) {
        int found = this.getTagType(key);
        return found == type || type == TAG_ANY_NUMERIC && found >= TAG_BYTE && found <= TAG_DOUBLE;
    }

    public boolean m_128403_(String key) {
        return this.tags.get(key) instanceof IntArrayTag array && array.getAsIntArray().length == 4;
    }

    private NumericTag number(String key) {
        return this.tags.get(key) instanceof NumericTag tag ? tag : IntTag.valueOf(0);
    }

    public byte m_128445_(String key) {
        return this.number(key).getAsByte();
    }

    public int m_128451_(String key) {
        return this.number(key).getAsInt();
    }

    public long m_128454_(String key) {
        return this.number(key).getAsLong();
    }

    public float m_128457_(String key) {
        return this.number(key).getAsFloat();
    }

    public double getDouble(String key) {
        return this.number(key).getAsDouble();
    }

    public boolean m_128471_(String key) {
        return this.m_128445_(key) != 0;
    }

    public String m_128461_(String key) {
        return this.m_128425_(key, TAG_STRING) ? this.tags.get(key).getAsString() : "";
    }

    public UUID m_128342_(String key) {
        return NbtUtils.loadUUID(this.m_128423_(key));
    }

    public CompoundTag m_128469_(String key) {
        return this.tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public ListTag m_128437_(String key, int type) {
        if (this.tags.get(key) instanceof ListTag list && (list.isEmpty() || list.getElementType() == type)) return list;
        return new ListTag();
    }

    @Override
    public byte getId() {
        return TAG_COMPOUND;
    }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        this.tags.forEach((key, tag) -> copy.tags.put(key, tag.copy()));
        return copy;
    }

    @Override
    public String getAsString() {
        return this.toString();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof CompoundTag other && this.tags.equals(other.tags);
    }

    @Override
    public int hashCode() {
        return this.tags.hashCode();
    }

    @Override
    public String toString() {
        return this.tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
    }
}
