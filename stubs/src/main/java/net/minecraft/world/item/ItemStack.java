// Stand-in of Minecraft's ItemStack (host class).
package net.minecraft.world.item;
import java.util.Objects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;
public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	private Item item;
	private int count;
	private CompoundTag tag;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}
	public static ItemStack m_41712_(CompoundTag t) {
		try {
			ItemStack s = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(t.m_128461_("id"))), t.m_128445_("Count"));
			if (t.m_128425_("tag", 10)) s.tag = t.m_128469_("tag").copy();
			return s;
		} catch (RuntimeException e) { return f_41583_; }
	}
	public CompoundTag m_41739_(CompoundTag out) {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
		out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
		out.m_128344_("Count", (byte) count);
		if (tag != null) out.m_128365_("tag", tag.copy());
		return out;
	}
	public boolean m_41619_() { return item == null || item == Items.AIR || count <= 0; }
	public Item m_41720_() { return m_41619_() ? Items.AIR : item; }
	public boolean m_150930_(Item i) { return m_41720_() == i; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41764_(int n) { count = n; }
	public void m_41774_(int n) { count -= n; }
	public int getMaxStackSize() { return m_41720_().getMaxStackSize(); }
	/**
	 * Damage is not considered here, unlike Minecraft, where damaged items never stack.
	 */
	public boolean isStackable() { return getMaxStackSize() > 1; }
	public ItemStack m_41777_() {
		if (m_41619_()) return f_41583_;
		ItemStack c = new ItemStack(item, count);
		if (tag != null) c.tag = tag.copy();
		return c;
	}
	public ItemStack split(int n) {
		n = Math.min(n, m_41613_());
		ItemStack part = m_41777_();
		part.count = n;
		count -= n;
		return part;
	}
	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() {
		if (tag == null) tag = new CompoundTag();
		return tag;
	}
	public static boolean isSameItemSameTags(ItemStack a, ItemStack b) { return a.m_150930_(b.m_41720_()) && (a.m_41619_() && b.m_41619_() || Objects.equals(a.tag, b.tag)); }
	public String toString() { return m_41613_() + " " + m_41720_(); }
}
