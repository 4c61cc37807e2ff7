/*
 * Tests entity and item data through the tag helpers. An arbitrary value in the mod data holder
 * and the bison's stun counter must survive a save into a fresh entity. Every TagType must write
 * and read its own value, and wrong value types must be refused. An ItemTag falls back to its
 * default only while a stack has no tag.
 */
package net.mivira.vanimals.api.server.tag;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.mivira.vanimals.TestWorld;
import net.mivira.vanimals.common.entity.content.mob.ground.BisonEntity;
import net.mivira.vanimals.core.init.VEntityTypes;

import org.junit.jupiter.api.Test;

class EntityDataTest {
    @Test
    void modDataAndAutoTagsAreSavedAndLoadedByTheMixin() {
        ServerLevel level = TestWorld.reset();
        // A bison, which lists STUNNED_TICKS, and a four-eyed fish, which is used to check that
        // "StunnedTicks" is not written, go through the same save and load.
        for (EntityType<?> type : new EntityType<?>[] {VEntityTypes.BISON.get(), VEntityTypes.FOUR_EYED_FISH.get()}) {
            // loaded is created but never added to the level; it only receives the saved compound.
            Entity e = TestWorld.spawn(type, 0, 64, 0), loaded = type.m_20615_(level);
            IModEntityDataHolder.get(e).m_128405_("k", 3);
            if (e instanceof BisonEntity) {
                // A new bison reads the tag's declared default of 0.
                assertEquals(0, BisonEntity.STUNNED_TICKS.get(e));
                BisonEntity.STUNNED_TICKS.set(e, 7);
            }
            CompoundTag tag = e.m_20240_(new CompoundTag());
            // The "StunnedTicks" key must appear for the bison and must not appear for the fish.
            assertEquals(e instanceof BisonEntity, tag.m_128441_("StunnedTicks"));
            loaded.m_20258_(tag);
            assertEquals(3, IModEntityDataHolder.get(loaded).m_128451_("k"));
            if (loaded instanceof BisonEntity) assertEquals(7, BisonEntity.STUNNED_TICKS.get(loaded));
        }
    }

    @Test
    void eachTagTypeWritesAndReadsItsValue() {
        CompoundTag inner = new CompoundTag(), tag = new CompoundTag();
        inner.m_128405_("a", 1);
        Map<TagType, Object> values = Map.of(TagType.INTEGER, 5, TagType.BYTE, (byte) 2, TagType.FLOAT, 1.5F, TagType.STRING, "s",
                TagType.BOOLEAN, true, TagType.LONG, 9L, TagType.COMPOUND, inner, TagType.BLOCK_POS, new BlockPos(1, 2, -3));
        // Checks that every TagType has a sample value in the map, so a new type added without a
        // sample fails here.
        assertEquals(TagType.values().length, values.size());
        values.forEach((type, value) -> type.set(tag, type.name(), value));
        values.forEach((type, value) -> assertEquals(value, type.get(tag, type.name())));
        // BLOCK_POS is stored as a nested compound with separate X, Y and Z ints.
        CompoundTag pos = tag.m_128469_("BLOCK_POS");
        assertArrayEquals(new int[] {1, 2, -3}, new int[] {pos.m_128451_("X"), pos.m_128451_("Y"), pos.m_128451_("Z")});
        // A missing key reads as null for BLOCK_POS.
        assertNull(TagType.BLOCK_POS.get(tag, "none"));
    }

    @Test
    void wrongValueTypesAreRejected() {
        CompoundTag tag = new CompoundTag();
        // A value of the wrong class throws IllegalArgumentException for BLOCK_POS and
        // ClassCastException for every other type. For BLOCK_POS, null is refused too.
        for (TagType type : TagType.values())
            assertEquals(type == TagType.BLOCK_POS ? IllegalArgumentException.class : ClassCastException.class,
                    assertThrows(RuntimeException.class, () -> type.set(tag, "x", new Object())).getClass());
        assertThrows(IllegalArgumentException.class, () -> TagType.BLOCK_POS.set(tag, "x", null));
    }

    @Test
    void itemTagDefaultsOnlyWithoutAStackTag() {
        ItemTag<Integer> count = new ItemTag<>("n", TagType.INTEGER, 7);
        ItemStack stack = new ItemStack(Items.f_42405_);
        // The stack has no tag yet, so the declared default of 7 is returned.
        assertEquals(7, count.get(stack));
        // m_41784_ leaves the stack with a tag that has no "n" key, and the test then expects 0
        // instead of the default 7.
        stack.m_41784_();
        assertEquals(0, count.get(stack));
        count.set(stack, 4);
        assertEquals(4, count.get(stack));
    }
}
