// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;

public record CampfireCookingRecipe(Item ingredient, ItemStack result, int cookingTime) {
    public boolean matches(SingleRecipeInput input) { return input.item().is(ingredient); }
    public ItemStack assemble(SingleRecipeInput input) { return result.copy(); }
}
