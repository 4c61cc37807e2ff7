// Stand-in of Minecraft's NeutralMob (host class): plain behaviour only.
package net.minecraft.world.entity;

import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public interface NeutralMob {
    int m_6784_();

    void m_7870_(int time);

    @Nullable
    UUID m_6120_();

    void m_6925_(@Nullable UUID target);

    void m_6825_();

    @Nullable
    LivingEntity m_5448_();

    void m_6710_(@Nullable LivingEntity target);

    default void m_21678_(CompoundTag tag) {
        tag.m_128405_("AngerTime", this.m_6784_());
        if (this.m_6120_() != null) {
            tag.m_128362_("AngryAt", this.m_6120_());
        }
    }

    default void m_147285_(Level level, CompoundTag tag) {
        this.m_7870_(tag.m_128451_("AngerTime"));
        if (level instanceof ServerLevel server && tag.m_128403_("AngryAt")) {
            UUID uuid = tag.m_128342_("AngryAt");
            this.m_6925_(uuid);
            if (server.getEntity(uuid) instanceof LivingEntity living) {
                this.m_6710_(living);
            }
        }
    }

    default void m_21666_(ServerLevel level, boolean updateAnger) {
        LivingEntity target = this.m_5448_();
        UUID uuid = this.m_6120_();
        if ((target == null || target.m_21224_()) && uuid != null && level.getEntity(uuid) instanceof Mob) {
            this.m_21662_();
        } else {
            if (target != null && !Objects.equals(uuid, target.m_20148_())) {
                this.m_6925_(target.m_20148_());
                this.m_6825_();
            }
            if (this.m_6784_() > 0 && (target == null || target.m_6095_() != EntityType.PLAYER || !updateAnger)) {
                this.m_7870_(this.m_6784_() - 1);
                if (this.m_6784_() == 0) {
                    this.m_21662_();
                }
            }
        }
    }

    default boolean m_21674_(LivingEntity entity) {
        return entity.m_20148_().equals(this.m_6120_());
    }

    default boolean m_21660_() {
        return this.m_6784_() > 0;
    }

    default void m_21662_() {
        this.m_6925_(null);
        this.m_6710_(null);
        this.m_7870_(0);
    }
}
