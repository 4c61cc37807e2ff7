// Stand-in of Minecraft's DamageSources (host class): makes the damage sources the mod and entities use.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final DamageSource generic = new DamageSource("generic", null, null);
    private final DamageSource drown = new DamageSource("drown", null, null);

    public DamageSource m_269264_() {
        return this.generic;
    }

    public DamageSource m_269063_() {
        return this.drown;
    }

    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    public DamageSource m_269075_(Player player) {
        return new DamageSource("player", player, player);
    }
}
