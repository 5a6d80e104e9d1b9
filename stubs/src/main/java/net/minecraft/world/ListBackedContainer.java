// Stand-in for Minecraft: not the real class.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public interface ListBackedContainer extends Container {
    NonNullList<ItemStack> getItems();
    default int getContainerSize() { return getItems().size(); }
    default ItemStack getItem(int slot) { return getItems().get(slot); }
    default ItemStack removeItem(int slot, int amount) { ItemStack removed = ContainerHelper.removeItem(getItems(), slot, amount); if (!removed.isEmpty()) setChanged(); return removed; }
    default void setItem(int slot, ItemStack stack) { getItems().set(slot, stack); stack.limitSize(getMaxStackSize(stack)); setChanged(); }
}
