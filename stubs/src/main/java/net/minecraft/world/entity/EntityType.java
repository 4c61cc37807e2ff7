// Stand-in of Minecraft's EntityType (host class): plain behaviour only.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = register("experience_orb", Builder.<ExperienceOrb>m_20704_(ExperienceOrb::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
    public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final EntityType<Player> PLAYER = register("player", Builder.<Player>createNothing(MobCategory.MISC).m_20699_(0.6F, 1.8F));
    public static final EntityType<Mob> f_147039_ = register("axolotl", Builder.<Mob>createNothing(MobCategory.AXOLOTLS).m_20699_(0.75F, 0.42F));
    public static final EntityType<Mob> f_20549_ = register("bat", Builder.<Mob>createNothing(MobCategory.AMBIENT).m_20699_(0.5F, 0.9F));
    public static final EntityType<Mob> f_20550_ = register("bee", Builder.<Mob>createNothing(MobCategory.CREATURE).m_20699_(0.7F, 0.6F));
    public static final EntityType<Mob> f_20556_ = register("cod", Builder.<Mob>createNothing(MobCategory.WATER_AMBIENT).m_20699_(0.5F, 0.3F));
    public static final EntityType<Mob> f_20557_ = register("cow", Builder.<Mob>createNothing(MobCategory.CREATURE).m_20699_(0.9F, 1.4F));
    public static final EntityType<Mob> f_20516_ = register("pufferfish", Builder.<Mob>createNothing(MobCategory.WATER_AMBIENT).m_20699_(0.7F, 0.7F));
    public static final EntityType<Mob> f_20519_ = register("salmon", Builder.<Mob>createNothing(MobCategory.WATER_AMBIENT).m_20699_(0.7F, 0.4F));
    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width;
    private final float height;
    private final String name;

    public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, String name) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.name = name;
    }

    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
        EntityType<T> type = builder.m_20712_(name);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", name), type);
        return type;
    }

    @Nullable
    public T m_20615_(Level level) {
        return this.factory.create(this, level);
    }

    @Nullable
    public T m_20592_(ServerLevel level, @Nullable ItemStack stack, @Nullable Player player, BlockPos pos, MobSpawnType reason, boolean offsetY, boolean offsetYMore) {
        CompoundTag tag = stack != null ? stack.m_41783_() : null;
        T entity = this.m_20615_(level);
        if (entity == null) {
            return null;
        }
        entity.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, Mth.m_14177_(level.m_213780_().m_188501_() * 360.0F), 0.0F);
        if (entity instanceof Mob mob) {
            mob.f_20885_ = mob.m_146908_();
            mob.f_20883_ = mob.m_146908_();
            mob.m_6518_(level, level.m_6436_(mob.m_20183_()), reason, null, tag);
        }
        if (tag != null && tag.m_128469_("display").m_128441_("Name")) {
            entity.m_6593_(Component.m_237113_(tag.m_128469_("display").m_128461_("Name")));
        }
        level.addFreshEntityWithPassengers(entity);
        if (entity instanceof Mob mob) {
            mob.playAmbientSound();
        }
        return entity;
    }

    public MobCategory getCategory() {
        return this.category;
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    public String getDescriptionId() {
        ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this);
        return key != null ? "entity." + key.m_135827_() + "." + key.m_135815_() : "entity." + this.name.replace(':', '.');
    }

    public Component getDescription() {
        return Component.m_237115_(this.getDescriptionId());
    }

    @Override
    public String toString() {
        return this.getDescriptionId();
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        @Nullable
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public static <T extends Entity> Builder<T> createNothing(MobCategory category) {
            return new Builder<>((type, level) -> null, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> m_20712_(String name) {
            return new EntityType<>(this.factory, this.category, this.width, this.height, name);
        }
    }
}
