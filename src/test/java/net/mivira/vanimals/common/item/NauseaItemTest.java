/*
 * Eats a stack of two fish eyes with a fish on a server level and on a `ClientLevel` built from
 * it: one item is left each time, but only the server-side eater gains `f_19604_`, lasting 400.
 */
package net.mivira.vanimals.common.item;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.mivira.vanimals.TestWorld;
import net.mivira.vanimals.core.init.VEntityTypes;
import net.mivira.vanimals.core.init.VItems;

import org.junit.jupiter.api.Test;

class NauseaItemTest {
    @Test
    void eatingTheEyeGivesNauseaOnTheServerOnly() {
        ServerLevel server = TestWorld.reset();
        for (Level level : new Level[] {server, new ClientLevel(server)}) {
            LivingEntity eater = VEntityTypes.FOUR_EYED_FISH.get().m_20615_(level);
            ItemStack eye = new ItemStack(VItems.FOUREYED_FISH_EYE.get(), 2);
            ItemStack left = eye.m_41720_().m_5922_(eye, level, eater);
            assertEquals(1, left.m_41613_());
            if (level == server) assertEquals(400, eater.m_21124_(MobEffects.f_19604_).m_19557_());
            else assertFalse(eater.m_21023_(MobEffects.f_19604_));
        }
    }
}
