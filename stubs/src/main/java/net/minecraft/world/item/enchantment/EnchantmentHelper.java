// Stand-in of Minecraft's EnchantmentHelper (host class): reads enchantments from the stack's tag.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
    private EnchantmentHelper() {
    }

    public static int getItemEnchantmentLevel(String id, ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        ListTag list = tag == null ? new ListTag() : tag.m_128437_("Enchantments", Tag.TAG_COMPOUND);
        for (int i = 0; i < list.size(); ++i) {
            if (id.equals(list.m_128728_(i).m_128461_("id"))) return list.m_128728_(i).m_128451_("lvl");
        }
        return 0;
    }

    public static boolean m_44924_(ItemStack stack) {
        return getItemEnchantmentLevel("minecraft:vanishing_curse", stack) > 0;
    }
}
