// Stand-in of Minecraft's StringTag (host class): an immutable string tag.
package net.minecraft.nbt;

public class StringTag implements Tag {
    private final String data;

    private StringTag(String data) {
        this.data = data;
    }

    public static StringTag valueOf(String data) {
        return new StringTag(data);
    }

    @Override
    public byte getId() {
        return TAG_STRING;
    }

    @Override
    public Tag copy() {
        return this;
    }

    @Override
    public String getAsString() {
        return this.data;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringTag other && this.data.equals(other.data);
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return '"' + this.data + '"';
    }
}
