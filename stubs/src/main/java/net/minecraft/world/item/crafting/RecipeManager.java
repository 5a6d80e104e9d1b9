// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;

public class RecipeManager {
    private final List<CampfireCookingRecipe> campfireRecipes = List.of(
            new CampfireCookingRecipe(Items.BEEF, new ItemStack(Items.COOKED_BEEF), 600));
    /**
     * The key is ignored, and campfire ingredients always come back.
     */
    public RecipePropertySet propertySet(RecipePropertySet key) { return new RecipePropertySet(campfireRecipes.stream().map(CampfireCookingRecipe::ingredient).collect(Collectors.toSet())); }
    public <T> Optional<T> getRecipeFor(RecipeType<T> type, SingleRecipeInput input, ServerLevel level) { return campfireRecipes.stream().filter(recipe -> recipe.matches(input)).findFirst().map(recipe -> (T) recipe); }
    /**
     * Unlike Minecraft's check, this one keeps no last-match cache.
     */
    public static <T> CachedCheck<SingleRecipeInput, T> createCheck(RecipeType<T> type) { return (input, level) -> level.recipeAccess().getRecipeFor(type, input, level); }
    public interface CachedCheck<I, T> {
        Optional<T> getRecipeFor(I input, ServerLevel level);
    }
}
