// Stand-in of Minecraft's Player (host class): plain behaviour only.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public final InventoryMenu f_36095_;
    public AbstractContainerMenu f_36096_;
    /** Every message shown to this player through displayClientMessage, oldest first. */
    public final List<Component> receivedMessages = new ArrayList<>();

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
        this.f_36095_ = new InventoryMenu(this.inventory, !level.f_46443_, this);
        this.f_36096_ = this.f_36095_;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D).add(Attributes.f_22283_);
    }

    public String getScoreboardName() {
        return this.name;
    }

    @Override
    public Component m_7755_() {
        return this.m_8077_() ? this.m_7770_() : Component.m_237113_(this.name);
    }

    public Inventory m_150109_() {
        return this.inventory;
    }

    public Abilities m_150110_() {
        return this.abilities;
    }

    public boolean isCreative() {
        return false;
    }

    public boolean isSpectator() {
        return false;
    }

    public void m_5661_(Component message, boolean actionBar) {
        this.receivedMessages.add(message);
    }

    public void m_6915_() {
        this.f_36096_ = this.f_36095_;
    }

    @Override
    public ItemStack m_21205_() {
        return this.inventory.m_36056_();
    }

    @Override
    public ItemStack m_21206_() {
        return this.inventory.m_8020_(40);
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        this.inventory.m_6836_(hand == InteractionHand.MAIN_HAND ? this.inventory.f_35977_ : 40, stack);
    }

    public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
        ItemStack stack = this.m_21120_(hand);
        ItemStack copy = stack.m_41777_();
        InteractionResult result = entity.m_6096_(this, hand);
        if (result.m_19077_()) {
            if (this.abilities.f_35937_ && stack == this.m_21120_(hand) && stack.m_41613_() < copy.m_41613_()) {
                stack.m_41764_(copy.m_41613_());
            }
            return result;
        }
        if (!stack.m_41619_() && entity instanceof LivingEntity living) {
            if (this.abilities.f_35937_) {
                stack = copy;
            }
            InteractionResult itemResult = stack.m_41720_().m_6880_(stack, this, living, hand);
            if (itemResult.m_19077_()) {
                if (stack.m_41619_() && !this.abilities.f_35937_) {
                    this.m_21008_(hand, ItemStack.f_41583_);
                }
                return itemResult;
            }
        }
        return InteractionResult.PASS;
    }
}
