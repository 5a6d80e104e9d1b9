// Stand-in for Minecraft: not the real class.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = NonNullList.create();
    public final int containerId;
    private ItemStack carried = ItemStack.EMPTY;
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.containerId = containerId; }
    protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }
    protected void addStandardInventorySlots(Container inventory, int left, int top) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) { addSlot(new Slot(inventory, column + row * 9 + 9, left + column * 18, top + row * 18)); }
        }
        for (int column = 0; column < 9; column++) { addSlot(new Slot(inventory, column, left + column * 18, top + 58)); }
    }
    public ItemStack getCarried() { return carried; }
    public void setCarried(ItemStack carried) { this.carried = carried; }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);
    /**
     * The button is ignored: PICKUP takes the whole stack or places what fits, with no right-click
     * halving or swapping unlike items as in Minecraft, and a slot id of -999 throws instead of
     * dropping the carried stack.
     */
    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        if (clickType == ClickType.QUICK_MOVE) {
            quickMoveStack(player, slotId);
            return;
        }
        Slot slot = slots.get(slotId);
        ItemStack inSlot = slot.getItem();
        if (carried.isEmpty()) {
            if (!inSlot.isEmpty()) carried = slot.remove(inSlot.getCount());
        } else if (slot.mayPlace(carried) && (inSlot.isEmpty() || ItemStack.isSameItemSameComponents(inSlot, carried))) {
            ItemStack placed = carried.split(Math.max(0, slot.getMaxStackSize(carried) - inSlot.getCount()));
            placed.grow(inSlot.getCount());
            slot.setByPlayer(placed);
        }
    }
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (boolean merging : new boolean[] {true, false}) {
            for (int i = start; i < end && !stack.isEmpty(); i++) {
                Slot slot = slots.get(reverse ? end - 1 - (i - start) : i);
                ItemStack target = slot.getItem();
                boolean fits = merging ? !target.isEmpty() && ItemStack.isSameItemSameComponents(stack, target) : target.isEmpty() && slot.mayPlace(stack);
                int count = Math.min(stack.getCount(), slot.getMaxStackSize(stack) - target.getCount());
                if (fits && count > 0) {
                    ItemStack placed = stack.split(count);
                    placed.grow(target.getCount());
                    slot.setByPlayer(placed);
                    moved = true;
                }
            }
        }
        return moved;
    }
}
