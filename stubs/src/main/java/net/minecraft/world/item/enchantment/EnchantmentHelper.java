// Stand-in of Minecraft's EnchantmentHelper (host class).
package net.minecraft.world.item.enchantment;
import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;
public class EnchantmentHelper {
	public static boolean m_44924_(ItemStack stack) {
		// Only exact namespaced ids match, unlike Minecraft.
		if (stack.m_41783_() != null) for (Tag t : stack.m_41783_().m_128437_("Enchantments", 10))
			if (t instanceof CompoundTag e && e.m_128461_("id").equals("minecraft:vanishing_curse") && e.m_128451_("lvl") > 0) return true;
		return false;
	}
}
