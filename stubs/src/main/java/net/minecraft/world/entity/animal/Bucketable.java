// Stand-in of Minecraft's Bucketable (host class): plain behaviour only.
package net.minecraft.world.entity.animal;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public interface Bucketable {
    boolean m_27487_();

    void m_27497_(boolean fromBucket);

    void m_6872_(ItemStack stack);

    void m_142278_(CompoundTag tag);

    ItemStack m_28282_();

    SoundEvent m_142623_();

    /** The custom name goes to the stack's display/Name as plain text (EntityType.spawn reads it back). */
    static void m_148822_(Mob mob, ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        if (mob.m_8077_()) {
            CompoundTag display = tag.m_128469_("display");
            display.m_128359_("Name", mob.m_7770_().getString());
            tag.m_128365_("display", display);
        }
        if (mob.isNoAi()) {
            tag.m_128379_("NoAI", true);
        }
        if (mob.isSilent()) {
            tag.m_128379_("Silent", true);
        }
        if (mob.isNoGravity()) {
            tag.m_128379_("NoGravity", true);
        }
        if (mob.hasGlowingTag()) {
            tag.m_128379_("Glowing", true);
        }
        if (mob.isInvulnerable()) {
            tag.m_128379_("Invulnerable", true);
        }
        tag.m_128350_("Health", mob.m_21223_());
    }

    static void m_148825_(Mob mob, CompoundTag tag) {
        if (tag.m_128441_("NoAI")) {
            mob.setNoAi(tag.m_128471_("NoAI"));
        }
        if (tag.m_128441_("Silent")) {
            mob.setSilent(tag.m_128471_("Silent"));
        }
        if (tag.m_128441_("NoGravity")) {
            mob.setNoGravity(tag.m_128471_("NoGravity"));
        }
        if (tag.m_128441_("Glowing")) {
            mob.setGlowingTag(tag.m_128471_("Glowing"));
        }
        if (tag.m_128441_("Invulnerable")) {
            mob.setInvulnerable(tag.m_128471_("Invulnerable"));
        }
        if (tag.m_128441_("Health")) {
            mob.m_21153_(tag.m_128457_("Health"));
        }
    }

    static <T extends LivingEntity & Bucketable> Optional<InteractionResult> m_148828_(Player player, InteractionHand hand, T entity) {
        ItemStack held = player.m_21120_(hand);
        if (held.m_41720_() != Items.f_42447_ || !entity.m_6084_()) {
            return Optional.empty();
        }
        entity.m_5496_(entity.m_142623_(), 1.0F, 1.0F);
        ItemStack bucket = entity.m_28282_();
        entity.m_6872_(bucket);
        if (player.m_150110_().f_35937_) {
            giveOrDrop(player, bucket);
        } else {
            held.m_41774_(1);
            if (held.m_41619_()) {
                player.m_21008_(hand, bucket);
            } else {
                giveOrDrop(player, bucket);
            }
        }
        Level level = entity.m_9236_();
        entity.m_146870_();
        return Optional.of(InteractionResult.m_19078_(level.f_46443_));
    }

    private static void giveOrDrop(Player player, ItemStack stack) {
        Inventory inventory = player.m_150109_();
        for (int i = 0; i < 36; i++) {
            if (inventory.m_8020_(i).m_41619_()) {
                inventory.m_6836_(i, stack);
                return;
            }
        }
        player.m_19983_(stack);
    }
}
