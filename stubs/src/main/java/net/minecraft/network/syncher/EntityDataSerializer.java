// Stand-in of Minecraft's EntityDataSerializer (host class): the type of a synced entity value (no wire format).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
    default EntityDataAccessor<T> createAccessor(int id) {
        return new EntityDataAccessor<>(id, this);
    }

    static <T extends Enum<T>> EntityDataSerializer<T> m_238090_(Class<T> enumClass) {
        return new EntityDataSerializer<>() {
            @Override
            public String toString() {
                return "EntityDataSerializer<" + enumClass.getSimpleName() + ">";
            }
        };
    }
}
