// Stand-in of Minecraft's EntityType (host class): plain behaviour only.
package net.minecraft.world.entity;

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
	/**
	 * These types use a factory that returns null, so creating one gives null here, unlike
	 * Minecraft, where each builds its mob.
	 */
	public static final EntityType<Mob> f_147039_ = register("axolotl", Builder.<Mob>createNothing(MobCategory.AXOLOTLS).m_20699_(0.75F, 0.42F));
	public static final EntityType<Mob> f_20549_ = register("bat", Builder.<Mob>createNothing(MobCategory.AMBIENT).m_20699_(0.5F, 0.9F));
	public static final EntityType<Mob> f_20550_ = register("bee", Builder.<Mob>createNothing(MobCategory.CREATURE).m_20699_(0.7F, 0.6F));
	public static final EntityType<Mob> f_20556_ = register("cod", Builder.<Mob>createNothing(MobCategory.WATER_AMBIENT).m_20699_(0.5F, 0.3F));
	public static final EntityType<Mob> f_20557_ = register("cow", Builder.<Mob>createNothing(MobCategory.CREATURE).m_20699_(0.9F, 1.4F));
	public static final EntityType<Mob> f_20516_ = register("pufferfish", Builder.<Mob>createNothing(MobCategory.WATER_AMBIENT).m_20699_(0.7F, 0.7F));
	public static final EntityType<Mob> f_20519_ = register("salmon", Builder.<Mob>createNothing(MobCategory.WATER_AMBIENT).m_20699_(0.7F, 0.4F));
	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final float width, height;
	private final String name;
	public EntityType(EntityFactory<T> f, MobCategory c, float w, float h, String n) { factory = f; category = c; width = w; height = h; name = n; }
	private static <T extends Entity> EntityType<T> register(String name, Builder<T> b) {
		EntityType<T> t = b.m_20712_(name);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", name), t);
		return t;
	}
	public T m_20615_(Level level) { return factory.create(this, level); }
	public T m_20592_(ServerLevel level, ItemStack stack, Player player, BlockPos pos, MobSpawnType reason, boolean offsetY, boolean offsetYMore) {
		CompoundTag tag = stack != null ? stack.m_41783_() : null;
		T e = m_20615_(level);
		if (e == null) return null;
		// offsetY and offsetYMore are ignored here, unlike Minecraft, which raises the spawn
		// height with them.
		e.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, Mth.m_14177_(level.m_213780_().m_188501_() * 360), 0);
		if (e instanceof Mob m) {
			m.f_20885_ = m.f_20883_ = m.m_146908_();
			m.m_6518_(level, level.m_6436_(m.m_20183_()), reason, null, tag);
		}
		// The raw Name string is shown as literal text here, while Minecraft uses the stack's
		// hover name, which it parses as a JSON text component.
		if (tag != null && tag.m_128469_("display").m_128441_("Name")) e.m_6593_(Component.m_237113_(tag.m_128469_("display").m_128461_("Name")));
		level.addFreshEntityWithPassengers(e);
		if (e instanceof Mob m) m.playAmbientSound();
		return e;
	}
	public MobCategory getCategory() { return category; }
	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public String getDescriptionId() {
		ResourceLocation k = ForgeRegistries.ENTITY_TYPES.getKey(this);
		return "entity." + (k != null ? k.m_135827_() + "." + k.m_135815_() : name.replace(':', '.'));
	}
	public Component getDescription() { return Component.m_237115_(getDescriptionId()); }
	public String toString() { return getDescriptionId(); }
	public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6F, height = 1.8F;
		private Builder(EntityFactory<T> f, MobCategory c) { factory = f; category = c; }
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> f, MobCategory c) { return new Builder<>(f, c); }
		public static <T extends Entity> Builder<T> createNothing(MobCategory c) { return new Builder<>((t, l) -> null, c); }
		public Builder<T> m_20699_(float w, float h) { width = w; height = h; return this; }
		public EntityType<T> m_20712_(String name) { return new EntityType<>(factory, category, width, height, name); }
	}
}
