// Stand-in for Minecraft: not the real class.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;

public class HopperMenu extends AbstractContainerMenu {
    private final Container hopper;
    public HopperMenu(int containerId, Inventory playerInventory) { this(containerId, playerInventory, new SimpleContainer(5)); }
    /**
     * Unlike Minecraft's HopperMenu, no container size check or startOpen call is made.
     */
    public HopperMenu(int containerId, Inventory playerInventory, Container hopper) {
        super(MenuType.HOPPER, containerId);
        this.hopper = hopper;
        for (int slot = 0; slot < 5; slot++) { addSlot(new Slot(hopper, slot, 44 + slot * 18, 20)); }
        addStandardInventorySlots(playerInventory, 8, 51);
    }
    public boolean stillValid(Player player) { return hopper.stillValid(player); }
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        boolean fromHopper = index < hopper.getContainerSize();
        if (!moveItemStackTo(stack, fromHopper ? hopper.getContainerSize() : 0, fromHopper ? slots.size() : hopper.getContainerSize(), fromHopper)) return ItemStack.EMPTY;
        if (stack.isEmpty()) slot.setByPlayer(ItemStack.EMPTY);
        else slot.setChanged();
        return original;
    }
}
