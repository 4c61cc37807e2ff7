// Stand-in of Minecraft's EntityDataAccessor (host class): the key of one synced entity value.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    private final int id;
    private final EntityDataSerializer<T> serializer;

    public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) {
        this.id = id;
        this.serializer = serializer;
    }

    public int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EntityDataAccessor<?> other && other.id == this.id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }
}
