// Stand-in of Minecraft's DoubleTag (host class): an immutable double tag.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
    private final double data;

    private DoubleTag(double data) {
        this.data = data;
    }

    public static DoubleTag valueOf(double data) {
        return new DoubleTag(data);
    }

    @Override
    public byte getId() {
        return TAG_DOUBLE;
    }

    @Override
    public Number getAsNumber() {
        return this.data;
    }

    @Override
    public String getAsString() {
        return this.data + "d";
    }
}
