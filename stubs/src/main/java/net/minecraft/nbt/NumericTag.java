// Stand-in of Minecraft's NumericTag (host class): base of the number tags.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
    public abstract Number getAsNumber();

    public byte getAsByte() {
        return this.getAsNumber().byteValue();
    }

    public int getAsInt() {
        return this.getAsNumber().intValue();
    }

    public long getAsLong() {
        return this.getAsNumber().longValue();
    }

    public float getAsFloat() {
        return this.getAsNumber().floatValue();
    }

    public double getAsDouble() {
        return this.getAsNumber().doubleValue();
    }

    @Override
    public Tag copy() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NumericTag other && other.getId() == this.getId() && other.getAsNumber().equals(this.getAsNumber());
    }

    @Override
    public int hashCode() {
        return this.getAsNumber().hashCode();
    }

    @Override
    public String toString() {
        return this.getAsString();
    }
}
