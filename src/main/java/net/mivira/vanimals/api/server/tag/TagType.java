/*
 * Maps each supported kind of value to three handlers. One reads a named entry from a CompoundTag,
 * one writes it, and one creates a synced-data accessor for an entity class with a matching
 * serializer. The public get, set and createAccessor only delegate, so EntityTag and ItemTag stay
 * generic over Object and cast at their edges. Most setters cast the incoming Object to their Java
 * type and fail with ClassCastException on a mismatch. BLOCK_POS checks the type itself and throws
 * IllegalArgumentException instead.
 */
package net.mivira.vanimals.api.server.tag;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.IExtensibleEnum;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"unused", "unchecked"})
public enum TagType implements IExtensibleEnum {
    // Each constant passes its handlers in constructor order: getter, setter, accessor factory.
    INTEGER(
            new GetHandler() {
                @Override
                @Nullable
                public Object get(@NotNull CompoundTag tag, String name) {
                    // The value goes back as-is; EntityTag.read only skips its set when this is
                    // null.
                    return tag.m_128451_(name);
                }
			}, 
			new SetHandler() {
                @Override
                public void set(@NotNull CompoundTag tag, String name, Object value) {
                    // A value of another type fails this cast before anything is written.
                    tag.m_128405_(name, (Integer) value);
                }
			}, 
			new AccessorHandler() {
                @Override
                @NotNull
                public EntityDataAccessor<?> createAccessor(Class<? extends Entity> entityClazz) {
                    // Each call asks the synced-data registry for a new accessor on entityClazz;
                    // EntityTag makes this call once, in its constructor.
                    return SynchedEntityData.m_135353_(entityClazz, EntityDataSerializers.f_135028_);
                }
			}
	),

    BYTE(
            new GetHandler() {
                @Override
                @NotNull
                public Object get(@NotNull CompoundTag tag, String name) {
                    return tag.m_128445_(name);
                }
			}, 
			new SetHandler() {
                @Override
                public void set(@NotNull CompoundTag tag, String name, Object value) {
                    // The cast rejects an Integer such as 1, so callers must pass a byte value
                    // such as (byte) 1.
                    tag.m_128344_(name, (Byte) value);
                }
			}, 
			new AccessorHandler() {
                @Override
                @NotNull
                public EntityDataAccessor<?> createAccessor(Class<? extends Entity> entityClazz) {
                    return SynchedEntityData.m_135353_(entityClazz, EntityDataSerializers.f_135027_);
                }
			}
	),

    FLOAT(
            new GetHandler() {
                @Override
                @Nullable
                public Object get(@NotNull CompoundTag tag, String name) {
                    return tag.m_128457_(name);
                }
			}, 
			new SetHandler() {
                @Override
                public void set(@NotNull CompoundTag tag, String name, Object value) {
                    // The cast likewise rejects a Double such as 0.5; the value must be 0.5f.
                    tag.m_128350_(name, (Float) value);
                }
			}, 
			new AccessorHandler() {
                @Override
                @NotNull
                public EntityDataAccessor<?> createAccessor(Class<? extends Entity> entityClazz) {
                    return SynchedEntityData.m_135353_(entityClazz, EntityDataSerializers.f_135029_);
                }
			}
	),

    STRING(
            new GetHandler() {
                @Override
                @Nullable
                public Object get(@NotNull CompoundTag tag, String name) {
                    return tag.m_128461_(name);
                }
			},
			new SetHandler() {
				@Override
				public void set(@NotNull CompoundTag tag, String name, Object value) {
					// A null passes this cast, because casting null never fails in Java.
					tag.m_128359_(name, (String) value);
				}
			}, 
			new AccessorHandler() {
                @Override
                @NotNull
                public EntityDataAccessor<?> createAccessor(Class<? extends Entity> entityClazz) {
                    return SynchedEntityData.m_135353_(entityClazz, EntityDataSerializers.f_135030_);
                }
			}
	),

    BOOLEAN(
            new GetHandler() {
                @Override
                @NotNull
                public Object get(@NotNull CompoundTag tag, String name) {
                    return tag.m_128471_(name);
                }
			}, 
			new SetHandler() {
                @Override
                public void set(@NotNull CompoundTag tag, String name, Object value) {
                    tag.m_128379_(name, (Boolean) value);
                }
			}, 
			new AccessorHandler() {
                @Override
                @NotNull
                public EntityDataAccessor<?> createAccessor(Class<? extends Entity> entityClazz) {
                    return SynchedEntityData.m_135353_(entityClazz, EntityDataSerializers.f_135035_);
                }
			}
	),

    LONG(
            new GetHandler() {
                @Override
                @Nullable
                public Object get(@NotNull CompoundTag tag, String name) {
                    return tag.m_128454_(name);
                }
            },
            new SetHandler() {
                @Override
                public void set(@NotNull CompoundTag tag, String name, Object value) {
                    // An Integer such as 5 fails this cast; the value must be boxed as a Long, for
                    // example 5L.
                    tag.m_128356_(name, (Long) value);
                }
            },
            new AccessorHandler() {
                @Override
                @NotNull
                public EntityDataAccessor<?> createAccessor(Class<? extends Entity> entityClazz) {
                    return SynchedEntityData.m_135353_(entityClazz, EntityDataSerializers.f_244073_);
                }
            }
	),

	COMPOUND(
			new GetHandler() {
				@Override
				@Nullable
				public Object get(@NotNull CompoundTag tag, String name) {
					// The setter accepts any Tag, so what comes back is whatever element sits
					// under name, not only a CompoundTag.
					return tag.m_128423_(name);
				}
			},
			new SetHandler() {
				@Override
				public void set(@NotNull CompoundTag tag, String name, Object value) {
					// Any Tag subtype passes this cast, not just CompoundTag.
					tag.m_128365_(name, (Tag) value);
				}
			},
			new AccessorHandler() {
				@Override
				@NotNull
				public EntityDataAccessor<?> createAccessor(Class<? extends Entity> entityClazz) {
					return SynchedEntityData.m_135353_(entityClazz, EntityDataSerializers.f_135042_);
				}
			}
	),

	BLOCK_POS(
			new GetHandler() {
				@Override
				@Nullable
				public Object get(@NotNull CompoundTag tag, String name) {
					// When name is absent the result is null, which EntityTag.read takes as a
					// reason to leave the synced value unchanged.
					if (tag.m_128441_(name)) {
						CompoundTag blockPosTag = tag.m_128469_(name);
						// For example, a nested compound holding X=1, Y=64 and Z=-3 yields a
						// BlockPos at 1, 64, -3.
						return new BlockPos(
								blockPosTag.m_128451_("X"),
								blockPosTag.m_128451_("Y"),
								blockPosTag.m_128451_("Z")
						);
					}
					return null;
				}
			},
			new SetHandler() {
				@Override
				public void set(@NotNull CompoundTag tag, String name, Object value) {
					if (value instanceof BlockPos blockPos) {
						// A new compound is built for each write, keyed X, Y and Z so the getter
						// above can read it back.
						CompoundTag blockPosTag = new CompoundTag();
						blockPosTag.m_128405_("X", blockPos.m_123341_());
						blockPosTag.m_128405_("Y", blockPos.m_123342_());
						blockPosTag.m_128405_("Z", blockPos.m_123343_());
						tag.m_128365_(name, blockPosTag);
					} else {
						// A null value also lands here, since the instanceof test is false for
						// null.
						throw new IllegalArgumentException("Value must be of type BlockPos.");
					}
				}
			},
			new AccessorHandler() {
				@Override
				@NotNull
				public EntityDataAccessor<?> createAccessor(Class<? extends Entity> entityClazz) {
					return SynchedEntityData.m_135353_(entityClazz, EntityDataSerializers.f_135038_);
				}
			}
	);

	// Set once per constant in the constructor and never reassigned.
	private final GetHandler getter;
    private final SetHandler setter;
    private final AccessorHandler accessorFactory;

	// All the constants above pass non-null handlers in this same order.
	TagType(@NotNull GetHandler getter, @NotNull SetHandler setter, @NotNull AccessorHandler accessor) {
        this.getter = getter;
        this.setter = setter;
        this.accessorFactory = accessor;
	}

    // Nullable because some handlers, BLOCK_POS among them, return null for a missing name.
    @Nullable
    public Object get(@NotNull CompoundTag tag, String name) {
        return this.getter.get(tag, name);
	}

    // Nothing here catches the setter's cast or argument exceptions; they reach the caller.
    public void set(@NotNull CompoundTag tag, String name, Object value) {
        this.setter.set(tag, name, value);
	}

    // EntityTag casts this wildcard accessor to its own T, so the constant it picks must agree
    // with that T.
    @NotNull
    public EntityDataAccessor<?> createAccessor(Class<? extends Entity> entityClazz) {
        return this.accessorFactory.createAccessor(entityClazz);
	}

    /**
	 * Required by {@link IExtensibleEnum}; only throws unless the enum is extended.
	 */
    @NotNull
    public static TagType create(String name, GetHandler getter, SetHandler setter,
                                 AccessorHandler accessorFactory) {
        // The parameter list mirrors the constructor, with the three handlers after the name,
        // which is the shape extension relies on.
        throw new IllegalStateException("Enum not extended: " + name);
	}

    // The three handler interfaces are functional, so lambdas work as well as the anonymous
    // classes above.
    @FunctionalInterface
    public interface GetHandler {
        @Nullable
        Object get(@NotNull CompoundTag tag, String name);
	}

    @FunctionalInterface
    public interface SetHandler {
        void set(@NotNull CompoundTag tag, String name, Object value);
	}

    @FunctionalInterface
    public interface AccessorHandler {
        @NotNull
        EntityDataAccessor<?> createAccessor(Class<? extends Entity> entityClazz);
	}
}
