/*
 * Declares the mod's four entity types in one deferred register under the "vanimals" namespace.
 * Each builder pairs a constructor reference with a mob category and two float dimensions, and is
 * given the full "vanimals:<name>" id. The suppliers run only when the register fires, so get()
 * calls such as the bison's offspring method and the tests' spawns need registration to have
 * happened first.
 */
package net.mivira.vanimals.core.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.mivira.vanimals.common.entity.content.mob.ground.BisonEntity;
import net.mivira.vanimals.common.entity.content.mob.water.FoureyedFishEntity;
import net.mivira.vanimals.common.entity.content.mob.water.MudskipperEntity;
import net.mivira.vanimals.common.entity.content.mob.water.NapoleonFishEntity;

public class VEntityTypes
{
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "vanimals");
    
    /**
     * The bison's 1.6 by 1.6 size is the width that MovementTest's node-advance checks depend on.
     */
    public static final RegistryObject<EntityType<BisonEntity>> BISON = ENTITY_TYPES.register("bison",
            () -> EntityType.Builder.m_20704_(BisonEntity::new, MobCategory.CREATURE).m_20699_(1.6F, 1.6F).m_20712_("vanimals:bison"));
    /**
     * The fish types differ in spawn category: WATER_AMBIENT for the four-eyed fish,
     * WATER_CREATURE for the other two.
     */
    public static final RegistryObject<EntityType<FoureyedFishEntity>> FOUR_EYED_FISH = ENTITY_TYPES.register("four_eyed_fish",
            () -> EntityType.Builder.m_20704_(FoureyedFishEntity::new, MobCategory.WATER_AMBIENT).m_20699_(0.5F, 0.3F).m_20712_("vanimals:four_eyed_fish"));
    public static final RegistryObject<EntityType<MudskipperEntity>> MUDSKIPPER = ENTITY_TYPES.register("mudskipper",
            () -> EntityType.Builder.m_20704_(MudskipperEntity::new, MobCategory.WATER_CREATURE).m_20699_(0.5F, 0.3F).m_20712_("vanimals:mudskipper"));
    public static final RegistryObject<EntityType<NapoleonFishEntity>> NAPOLEON_FISH = ENTITY_TYPES.register("napoleon_fish",
            () -> EntityType.Builder.m_20704_(NapoleonFishEntity::new, MobCategory.WATER_CREATURE).m_20699_(0.9F, 0.7F).m_20712_("vanimals:napoleon_fish"));
}
