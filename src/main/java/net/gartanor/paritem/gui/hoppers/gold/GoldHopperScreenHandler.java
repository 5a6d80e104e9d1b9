/*
 * Builds a menu of five hopper slots, a row of filter slots below them, then the player's
 * inventory, so indices run hopper, filter, player, an order quickMoveStack relies on. The
 * two-argument constructor supplies fresh containers, with the filter one holding at most one item
 * per slot.
 */
package net.gartanor.paritem.gui.hoppers.gold;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.gartanor.paritem.blocks.custom.hoppers.gold.GoldHopperBlockEntity;
import net.gartanor.paritem.gui.ModMenuTypes;

public class GoldHopperScreenHandler extends AbstractContainerMenu {
    private static final int HOPPER_SLOTS = 5;
    /**
     * Index where the player slots begin: five hopper slots plus FILTER_SLOTS filter slots.
     */
    private static final int FIRST_PLAYER_SLOT = HOPPER_SLOTS + GoldHopperBlockEntity.FILTER_SLOTS;

    private final Container hopper;

    public GoldHopperScreenHandler(int syncId, Inventory playerInventory) {
        this(syncId, playerInventory, new SimpleContainer(GoldHopperBlockEntity.FILTER_SLOTS) {
            @Override
            public int getMaxStackSize() {
                return 1;
            }
        }, new SimpleContainer(HOPPER_SLOTS));
    }

    public GoldHopperScreenHandler(int syncId, Inventory playerInventory, Container filterInventory, Container hopper) {
        super(ModMenuTypes.GOLD_HOPPER_MENU, syncId);
        this.hopper = hopper;

        for (int i = 0; i < HOPPER_SLOTS; i++) {
            // Slots sit 18 pixels apart starting at x 44, with the hopper row at y 20 and the
            // filter row beneath at y 38.
            this.addSlot(new Slot(hopper, i, 44 + i * 18, 20));
        }
        // filter slots hold one item each, as the filter inventory's max stack size says
        for (int i = 0; i < GoldHopperBlockEntity.FILTER_SLOTS; i++) {
            this.addSlot(new Slot(filterInventory, i, 44 + i * 18, 38));
        }
        this.addStandardInventorySlots(playerInventory, 8, 69);
    }

    @Override
    public boolean stillValid(Player player) {
        // Only the hopper container decides validity; the filter container is never asked.
        return this.hopper.stillValid(player);
    }

    // Shift-click: from the hopper or filter to the player, from the player into the hopper
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;

        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        if (index < FIRST_PLAYER_SLOT) {
            // Hopper or filter items go to the player slots, filled from the last one back.
            if (!this.moveItemStackTo(stack, FIRST_PLAYER_SLOT, this.slots.size(), true)) return ItemStack.EMPTY;
        } else if (!this.moveItemStackTo(stack, 0, HOPPER_SLOTS, false)) {
            return ItemStack.EMPTY;
        }

        // An emptied stack clears the slot; a partial move keeps the remainder and marks the slot
        // changed.
        if (stack.isEmpty()) {
            slot.setByPlayer(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        return original;
    }
}
