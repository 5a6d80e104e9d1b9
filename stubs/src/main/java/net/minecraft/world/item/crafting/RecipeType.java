// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item.crafting;

public record RecipeType<T>(String name) {
    public static final RecipeType<CampfireCookingRecipe> CAMPFIRE_COOKING = new RecipeType<>("campfire_cooking");
}
