// Stand-in of Minecraft's Bucketable (host class): plain behaviour only.
package net.minecraft.world.entity.animal;

import java.util.Optional;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public interface Bucketable {
	boolean m_27487_();
	void m_27497_(boolean fromBucket);
	void m_6872_(ItemStack stack);
	void m_142278_(CompoundTag tag);
	ItemStack m_28282_();
	SoundEvent m_142623_();
	static void m_148822_(Mob m, ItemStack s) {
		CompoundTag t = s.m_41784_();
		if (m.m_8077_()) {
			CompoundTag d = t.m_128469_("display");
			// Plain text here; Minecraft writes the name as a JSON text component.
			d.m_128359_("Name", m.m_7770_().getString());
			t.m_128365_("display", d);
		}
		if (m.isNoAi()) t.m_128379_("NoAI", true);
		if (m.isSilent()) t.m_128379_("Silent", true);
		if (m.isNoGravity()) t.m_128379_("NoGravity", true);
		if (m.hasGlowingTag()) t.m_128379_("Glowing", true);
		if (m.isInvulnerable()) t.m_128379_("Invulnerable", true);
		t.m_128350_("Health", m.m_21223_());
	}
	static void m_148825_(Mob m, CompoundTag t) {
		if (t.m_128441_("NoAI")) m.setNoAi(t.m_128471_("NoAI"));
		if (t.m_128441_("Silent")) m.setSilent(t.m_128471_("Silent"));
		if (t.m_128441_("NoGravity")) m.setNoGravity(t.m_128471_("NoGravity"));
		if (t.m_128441_("Glowing")) m.setGlowingTag(t.m_128471_("Glowing"));
		if (t.m_128441_("Invulnerable")) m.setInvulnerable(t.m_128471_("Invulnerable"));
		if (t.m_128441_("Health")) m.m_21153_(t.m_128457_("Health"));
	}
	static <T extends LivingEntity & Bucketable> Optional<InteractionResult> m_148828_(Player p, InteractionHand h, T e) {
		ItemStack held = p.m_21120_(h);
		if (held.m_41720_() != Items.f_42447_ || !e.m_6084_()) return Optional.empty();
		e.m_5496_(e.m_142623_(), 1, 1);
		ItemStack b = e.m_28282_();
		e.m_6872_(b);
		if (!p.m_150110_().f_35937_) held.m_41774_(1);
		if (held.m_41619_()) p.m_21008_(h, b);
		else {
			// Only the first empty main slot is tried here; Minecraft first merges into matching
			// stacks, and in creative mode adds nothing already held.
			Inventory inv = p.m_150109_();
			int i = 0;
			while (i < 36 && !inv.m_8020_(i).m_41619_()) i++;
			if (i < 36) inv.m_6836_(i, b);
			else p.m_19983_(b);
		}
		e.m_146870_();
		return Optional.of(InteractionResult.m_19078_(e.m_9236_().f_46443_));
	}
}
