// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.ListBackedContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.HopperBlockEntity;

public class Inventory implements ListBackedContainer {
    /**
     * Only the 36 main slots, while Minecraft's Inventory also covers armor and off hand.
     */
    private final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    public Inventory(Player player) { }
    public boolean add(ItemStack stack) { return HopperBlockEntity.addItem(null, this, stack, null).isEmpty(); }
    public NonNullList<ItemStack> getItems() { return items; }
    public void setChanged() { }
    public boolean stillValid(Player player) { return true; }
}
