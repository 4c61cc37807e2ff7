/*
 * Applies MobEffects.f_19604_ for 400 ticks at amplifier 0 to whoever finishes using the item,
 * only when pLevel.f_46443_ is false, then returns whatever the base Item does with the stack.
 */
package net.mivira.vanimals.common.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class NauseaItem extends Item {
    public NauseaItem(final Item.Properties pProperties) {
        super(pProperties);
    }

    @NotNull
    public ItemStack m_5922_(@NotNull ItemStack pStack, @NotNull Level pLevel, @NotNull LivingEntity pEntityLiving) {
        if (!pLevel.f_46443_) {
            pEntityLiving.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 400, 0));
        }
        return super.m_5922_(pStack, pLevel, pEntityLiving);
    }
}
