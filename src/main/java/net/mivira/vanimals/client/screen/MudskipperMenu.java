/*
 * Links a mudskipper's four-slot container with the player's inventory so items can be moved
 * between them. The full constructor adds 40 slots in a fixed order, and the index ranges in
 * m_7648_ depend on that order. The short constructor backs the menu with a fresh
 * SimpleContainer(4) and no mudskipper. m_6875_ keeps the menu open only while the mudskipper and
 * container stay valid and nearby, and m_6877_ hands the close back to the container.
 */
package net.mivira.vanimals.client.screen;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.mivira.vanimals.common.entity.content.mob.water.MudskipperEntity;
import net.mivira.vanimals.core.init.VMenuTypes;

public class MudskipperMenu extends AbstractContainerMenu {
    /**
     * Container whose four slots become menu slots 0 to 3; m_6875_ checks it against the
     * mudskipper.
     */
    private final Container mudskipperContainer;
    private final MudskipperEntity mudskipper;

    public MudskipperMenu(int pContainerId, Inventory pPlayerInventory, Container pContainer, MudskipperEntity pMudskipper) {
        super(VMenuTypes.MUDSKIPPER_CONTAINER.get(), pContainerId);

        this.mudskipperContainer = pContainer;
        this.mudskipper = pMudskipper;

        int row;
        int column;
        // Slot layout: menu slots 0-3 are the 2x2 mudskipper container, 4-30 are the player's main
        // inventory and 31-39 the hotbar, for 40 in total.
        // This is called with the opening player before any slots are added.
        pContainer.m_5856_(pPlayerInventory.f_35978_);
        // rowOffset moves the three main-inventory rows up by 18 pixels, so their y values are 84,
        // 102 and 120 instead of 102, 120 and 138. The hotbar stays at 142.
        int rowOffset = -18;
        // The mudskipper slots form a grid 18 pixels apart: x 88 and 106 by y 25 and 43.
        this.m_38897_(new Slot(pContainer, 0, 88, 25));
        this.m_38897_(new Slot(pContainer, 1, 106, 25));
        this.m_38897_(new Slot(pContainer, 2, 88, 43));
        this.m_38897_(new Slot(pContainer, 3, 106, 43));

        for(row = 0; row < 3; ++row) {
            for(column = 0; column < 9; ++column) {
                // column + row * 9 + 9 maps the three rows onto player inventory indices 9-35.
                this.m_38897_(new Slot(pPlayerInventory, column + row * 9 + 9, 26 + column * 18, 102 + row * 18 + rowOffset));
            }
        }

        for(column = 0; column < 9; ++column) {
            // Hotbar slots use inventory indices 0 to 8, with x running from 26 to 170 in steps of
            // 18.
            this.m_38897_(new Slot(pPlayerInventory, column, 26 + column * 18, 142));
        }

    }

    public MudskipperMenu(int pContainerId, Inventory pPlayerInventory) {
        this(pContainerId, pPlayerInventory, new SimpleContainer(4), null);
    }

    public boolean m_6875_(Player pPlayer) {
        // The menu stays valid only while all four conditions hold: the mudskipper reports no
        // inventory change against this container, the container's m_6542_ accepts the player, the
        // mudskipper's m_6084_ is true, and m_20270_ to the player is under 8.0F. Evaluation stops
        // at the first condition that fails.
        return !this.mudskipper.hasInventoryChanged(this.mudskipperContainer) && this.mudskipperContainer.m_6542_(pPlayer) && this.mudskipper.m_6084_() && this.mudskipper.m_20270_(pPlayer) < 8.0F;
    }

    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        ItemStack slotStack = slot.m_7993_();
        // The merge calls below change slotStack, as the count checks after them show; copy keeps
        // the stack as it was before the move.
        ItemStack copy = slotStack.m_41777_();
        if (slot.m_6657_()) {
            if (index < 4) {
                // m_38903_ ranges include the start and exclude the end, so 4..40 covers menu
                // slots 4 through 39.
                if (!this.m_38903_(slotStack, 4, 40, true)) {
                    return ItemStack.f_41583_;
                }

                // m_40234_ is called only for moves out of the mudskipper's slots, and it receives
                // the stack as it stands after the merge.
                slot.m_40234_(slotStack, ItemStack.f_41583_);
            } else if (!this.m_38903_(slotStack, 0, 4, false)) {
                // What the mudskipper's slots cannot take goes between main inventory and hotbar.
                if (index < 31) {
                    // For example, shift-clicking menu slot 10 with an item the four mudskipper
                    // slots cannot take sends it to hotbar slots 31 to 39, while shift-clicking
                    // slot 35 sends it to slots 4 to 30.
                    if (!this.m_38903_(slotStack, 31, 40, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (index < 40) {
                    if (!this.m_38903_(slotStack, 4, 31, false)) {
                        return ItemStack.f_41583_;
                    }
                }
            }
        } else if (!this.m_38903_(slotStack, 4, 39, false)) {
            return ItemStack.f_41583_;
        }

        // A fully moved stack empties the slot with ItemStack.f_41583_, while a partly moved one
        // only calls m_6654_ on the slot.
        if (slotStack.m_41619_()) {
            slot.m_269060_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }

        // When the remaining count matches ItemStack.f_41583_'s count, that stack is returned;
        // otherwise the pre-move copy is returned.
        if (slotStack.m_41613_() == ItemStack.f_41583_.m_41613_()) {
            return ItemStack.f_41583_;
        } else {
            return copy;
        }
    }

    public void m_6877_(Player pPlayer) {
        super.m_6877_(pPlayer);
        // The container's m_5785_ receives the closing player after the parent's close runs,
        // pairing with the m_5856_ call made in the constructor.
        this.mudskipperContainer.m_5785_(pPlayer);
    }

}
