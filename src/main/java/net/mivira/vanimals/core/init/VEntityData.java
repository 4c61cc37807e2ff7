/*
 * Declares a deferred register for entity data serializers in the vanimals namespace with one
 * entry, GENDER, whose serializer is built for the Gender type.
 */
package net.mivira.vanimals.core.init;

import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.mivira.vanimals.common.entity.ai.data.Gender;

public class VEntityData
{
    public static final DeferredRegister<EntityDataSerializer<?>> DATA = DeferredRegister.create(ForgeRegistries.Keys.ENTITY_DATA_SERIALIZERS, "vanimals");
    /**
     * The supplier runs only when DATA's registration event fires, so GENDER.get() fails before
     * that point.
     */
    public static final RegistryObject<EntityDataSerializer<Gender>> GENDER = DATA.register("gender", () -> EntityDataSerializer.m_238090_(Gender.class));
}
