// Stand-in for Minecraft: not the real class.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements ListBackedContainer {
    private final NonNullList<ItemStack> items;
    public SimpleContainer(int size) { this.items = NonNullList.withSize(size, ItemStack.EMPTY); }
    public NonNullList<ItemStack> getItems() { return items; }
    /**
     * Notifies no listeners here, unlike Minecraft's SimpleContainer.
     */
    public void setChanged() { }
    public boolean stillValid(Player player) { return true; }
}
