/*
 * Adds a synced CompoundTag of mod data to every entity and carries it through save and load,
 * exposing it via IModEntityDataHolder. The constructor hook seeds an empty tag, saving writes it
 * under "ModEntityData" and loading restores it from that key. At each of these three points,
 * entities implementing IAutoTagProvider also run define, write or read on each of their EntityTag
 * objects.
 */
package net.mivira.vanimals.core.mixin.common;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.mivira.vanimals.api.server.tag.EntityTag;
import net.mivira.vanimals.api.server.tag.IAutoTagProvider;
import net.mivira.vanimals.api.server.tag.IModEntityDataHolder;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Implements;
import org.spongepowered.asm.mixin.Interface;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The v$ prefix lets v$getModEntityData serve as the interface's getModEntityData on each Entity
 * once merged.
 */
@Implements(@Interface(iface = IModEntityDataHolder.class, prefix = "v$"))
@Mixin(Entity.class)
public class EntityMixin
{
    /**
     * One static accessor created against Entity.class is used for every entity.
     */
    @Unique private static final EntityDataAccessor<CompoundTag> MOD_ENTITY_DATA = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135042_);
    
    @Inject(
            method = "<init>",
            at = @At("TAIL")
    )
    public void onInit(@NotNull final EntityType<?> type, @NotNull final Level level, @NotNull final CallbackInfo ci)
    {
        // The entry must exist before anything reads it, so it is added at the end of the
        // constructor; every later v$getModEntityData call depends on this having run.
        this.v_getSelf().f_19804_.m_135372_(MOD_ENTITY_DATA, new CompoundTag());
        this.rota_applyToEntityTags(entityTag -> entityTag.define(this.v_getSelf()));
    }
    
    @Inject(
            method = "saveWithoutId",
            at = @At
                    (
                            value = "INVOKE",
                            target = "Lnet/minecraft/world/entity/Entity;addAdditionalSaveData(Lnet/minecraft/nbt/CompoundTag;)V",
                            shift = At.Shift.AFTER
                    )
    )
    public void onSaveWithoutId(@NotNull final CompoundTag tag, @NotNull final CallbackInfoReturnable<CompoundTag> cir)
    {
        // Placed after addAdditionalSaveData so the entity's own fields are already in tag; the
        // EntityTag writes then follow into the same tag.
        tag.m_128365_("ModEntityData", this.v$getModEntityData());
        this.rota_applyToEntityTags(entityTag -> entityTag.write(this.v_getSelf(), tag));
    }
    
    @Inject(
            method = "load",
            at = @At
                    (
                            value = "INVOKE",
                            target = "Lnet/minecraft/world/entity/Entity;readAdditionalSaveData(Lnet/minecraft/nbt/CompoundTag;)V",
                            shift = At.Shift.AFTER
                    )
    )
    public void onLoad(@NotNull final CompoundTag tag, @NotNull final CallbackInfo ci)
    {
        // When the key is missing, the empty tag set in onInit is kept.
        if (tag.m_128441_("ModEntityData")) this.v_getSelf().f_19804_.m_135381_(MOD_ENTITY_DATA, tag.m_128469_("ModEntityData"));
        this.rota_applyToEntityTags(entityTag -> entityTag.read(this.v_getSelf(), tag));
    }
    
    @Unique
    private void rota_applyToEntityTags(@NotNull final Consumer<EntityTag<?>> consumer)
    {
        // The check runs on the entity object itself, so entity classes that do not implement
        // IAutoTagProvider skip every EntityTag callback.
        if (this instanceof final IAutoTagProvider provider)
        {
            for (EntityTag<?> tag : provider.getEntityTags()) consumer.accept(tag);
        }
    }
    
    @NotNull
    public CompoundTag v$getModEntityData() {return this.v_getSelf().f_19804_.m_135370_(MOD_ENTITY_DATA);}
    
    @Unique
    private @NotNull Entity v_getSelf()
    {
        // The detour through Object is needed because the mixin class is not a subtype of Entity
        // at compile time; at runtime this code lives inside Entity, so the cast holds.
        return (Entity) (Object) this;
    }
}
