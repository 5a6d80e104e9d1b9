// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item.crafting;

import java.util.Set;
import net.minecraft.world.item.*;

public record RecipePropertySet(Set<Item> items) {
    public static final RecipePropertySet CAMPFIRE_INPUT = new RecipePropertySet(Set.of());
    public boolean test(ItemStack stack) { return items.contains(stack.getItem()); }
}
