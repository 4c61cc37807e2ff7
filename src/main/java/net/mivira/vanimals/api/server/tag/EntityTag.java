package net.mivira.vanimals.api.server.tag;

import lombok.NonNull;
import lombok.ToString;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

/**
 * <p>To create a new, per entity data field.
 * Currently, only Synced data is supported
 *
 * @param <T> Type of the data. The type must be available in {@link net.minecraft.network.syncher.SynchedEntityData}
 */
@SuppressWarnings("unused")
@ToString
public class EntityTag<T> {
    private final String name;
    private final TagType tagType;
    private final EntityDataAccessor<T> dataAccessor;
    private final T defaultValue;

    /**
     * @param entityClazz  Entity class the data accessor is defined for
     * @param name         Unique name
     * @param tagType      Type of the data
     * @param defaultValue Default value
     */
    @SuppressWarnings("unchecked")
    public EntityTag(Class<? extends Entity> entityClazz, String name, TagType tagType, T defaultValue) {
        this.name = name;
        this.tagType = tagType;
        // The unchecked cast holds only when tagType's serializer matches T. A mismatch shows up
        // later as a ClassCastException, not here.
        this.dataAccessor = (EntityDataAccessor<T>) this.tagType.createAccessor(entityClazz);
        this.defaultValue = defaultValue;
	}

    public void define(@NonNull Entity entity) {
        // The entity's initial value is defaultValue.
        entity.f_19804_.m_135372_(this.dataAccessor, this.defaultValue);
    }

    public T get(@NonNull Entity entity) {
        return entity.f_19804_.m_135370_(this.dataAccessor);
    }

    public void set(@NonNull Entity entity, T value) {
        entity.f_19804_.m_135381_(this.dataAccessor, value);
    }

    /**
     * Stores the current synced value under name, using tagType's setter.
     */
    public void write(@NonNull Entity entity, @NonNull CompoundTag tag) {
        this.tagType.set(tag, this.name, this.get(entity));
    }

    @SuppressWarnings("unchecked")
    public void read(@NonNull Entity entity, @NonNull CompoundTag tag) {
        @Nullable
        T value = (T) this.tagType.get(tag, this.name);
        if (value != null) this.set(entity, value);
    }

    public String getName() {
        return this.name;
    }

    public TagType getTagType() {
        return this.tagType;
    }

    public EntityDataAccessor<T> getDataAccessor() {
        return this.dataAccessor;
    }

    public T getDefaultValue() {
        return this.defaultValue;
    }
}
