// Stand-in of Minecraft's Vec3i (host class): an immutable integer vector.
package net.minecraft.core;

public class Vec3i {
    private final int x;
    private final int y;
    private final int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int m_123341_() {
        return this.x;
    }

    public int m_123342_() {
        return this.y;
    }

    public int m_123343_() {
        return this.z;
    }

    public double m_123331_(Vec3i other) {
        double dx = this.x - other.x;
        double dy = this.y - other.y;
        double dz = this.z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double distToCenterSqr(double x, double y, double z) {
        double dx = this.x + 0.5D - x;
        double dy = this.y + 0.5D - y;
        double dz = this.z + 0.5D - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean m_203195_(Position pos, double distance) {
        return this.distToCenterSqr(pos.x(), pos.y(), pos.z()) < distance * distance;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Vec3i v && v.x == this.x && v.y == this.y && v.z == this.z;
    }

    @Override
    public int hashCode() {
        return (this.y + this.z * 31) * 31 + this.x;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{x=" + this.x + ", y=" + this.y + ", z=" + this.z + "}";
    }
}
