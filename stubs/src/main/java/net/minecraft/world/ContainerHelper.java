// Stand-in for Minecraft: not the real class.
package net.minecraft.world;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;

public class ContainerHelper {
    public static ItemStack removeItem(List<ItemStack> items, int slot, int amount) { return slot >= 0 && slot < items.size() && !items.get(slot).isEmpty() && amount > 0 ? items.get(slot).split(amount) : ItemStack.EMPTY; }
    public static ItemStack takeItem(List<ItemStack> items, int slot) { return slot >= 0 && slot < items.size() ? items.set(slot, ItemStack.EMPTY) : ItemStack.EMPTY; }
    /**
     * Minecraft writes an Items list of slot-tagged item stacks with components, but this stub
     * stores only id and count per slot child, dropping components and damage.
     */
    public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> items) {
        ValueOutput list = output.child("Items");
        for (int slot = 0; slot < items.size(); slot++) {
            ItemStack stack = items.get(slot);
            if (stack.isEmpty()) continue;
            ValueOutput entry = list.child(String.valueOf(slot));
            entry.putString("id", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
            entry.putInt("count", stack.getCount());
        }
    }
    public static void loadAllItems(ValueInput input, NonNullList<ItemStack> items) {
        input.child("Items").ifPresent(list -> {
            for (int slot = 0; slot < items.size(); slot++) {
                int index = slot;
                list.child(String.valueOf(slot)).ifPresent(entry -> {
                    Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(entry.getStringOr("id", "air")));
                    items.set(index, new ItemStack(item, entry.getIntOr("count", 1)));
                });
            }
        });
    }
}
