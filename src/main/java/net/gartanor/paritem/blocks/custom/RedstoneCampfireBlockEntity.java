/*
 * Keeps up to four food items on a campfire-style block and cooks them on server ticks. placeFood
 * moves one item from the player into the first empty slot and records its recipe's cooking time.
 * cookTick raises each occupied slot's progress and, once it reaches that time, drops the recipe
 * result at the block and empties the slot. cooldownTick instead winds progress back. Items,
 * progress and times share slot indices and are saved together.
 */
package net.gartanor.paritem.blocks.custom;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.ListBackedContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class RedstoneCampfireBlockEntity extends BlockEntity implements ContainerInterface, ListBackedContainer {
    private final NonNullList<ItemStack> items = NonNullList.withSize(4, ItemStack.EMPTY);
    private final int[] cookingProgress = new int[4];
    private final int[] cookingTime = new int[4];

    public RedstoneCampfireBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public static void cookTick(ServerLevel level, BlockPos pos, BlockState state, RedstoneCampfireBlockEntity campfire, RecipeManager.CachedCheck<SingleRecipeInput, CampfireCookingRecipe> check) {
        boolean changed = false;
        for (int i = 0; i < campfire.items.size(); i++) {
            ItemStack stack = campfire.items.get(i);
            if (stack.isEmpty()) continue;
            // Any occupied slot marks the block changed, since its progress moves every tick even
            // before it finishes.
            changed = true;
            campfire.cookingProgress[i]++;
            // Example: with a cooking time of 600, progress reaches 600 on the 600th call after
            // placing, and the item drops then.
            if (campfire.cookingProgress[i] >= campfire.cookingTime[i]) {
                SingleRecipeInput input = new SingleRecipeInput(stack);
                // The recipe is looked up again here; if none matches the stack now, the item is
                // dropped as it is rather than lost.
                ItemStack result = check.getRecipeFor(input, level).map(recipe -> recipe.assemble(input)).orElse(stack);
                Containers.dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), result);
                campfire.items.set(i, ItemStack.EMPTY);
            }
        }
        if (changed) setChanged(level, pos, state);
    }

    public static void cooldownTick(Level level, BlockPos pos, BlockState state, RedstoneCampfireBlockEntity campfire) {
        boolean changed = false;
        for (int i = 0; i < campfire.items.size(); i++) {
            if (campfire.cookingProgress[i] > 0) {
                changed = true;
                // Progress falls by two but not below zero: 5 goes to 3, then 1, then 0, after
                // which the slot no longer counts as changed.
                campfire.cookingProgress[i] = Math.max(campfire.cookingProgress[i] - 2, 0);
            }
        }
        if (changed) setChanged(level, pos, state);
    }

    public static void particleTick(Level level, BlockPos pos, BlockState state, RedstoneCampfireBlockEntity campfire) {
        if (level.getRandom().nextFloat() < 0.11F) {
            CampfireBlock.makeParticles(level, pos, false, false);
        }
    }

    public boolean placeFood(ServerLevel level, Player player, ItemStack stack) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEmpty()) {
                // Only the first empty slot is tried; if the stack has no campfire recipe, nothing
                // is consumed and the method returns false.
                Optional<CampfireCookingRecipe> recipe = level.recipeAccess().getRecipeFor(RecipeType.CAMPFIRE_COOKING, new SingleRecipeInput(stack), level);
                if (recipe.isEmpty()) return false;
                cookingTime[i] = recipe.get().cookingTime();
                cookingProgress[i] = 0;
                // The slot gets one item taken from the player's stack, never the whole stack.
                items.set(i, stack.consumeAndReturn(1, player));
                setChanged();
                return true;
            }
        }
        return false;
    }

    public ItemStack takeItem(int slot) {
        // Only progress is reset; cookingTime stays until placeFood sets it again. slot must be 0
        // to 3, or the array access throws.
        cookingProgress[slot] = 0;
        setChanged();
        return ContainerHelper.takeItem(items, slot);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // Empties every slot first, so a slot missing from the saved data loads as empty instead
        // of keeping its old item.
        items.replaceAll(stack -> ItemStack.EMPTY);
        ContainerHelper.loadAllItems(input, items);
        // At most four values are copied; a shorter saved array leaves the remaining slots as they
        // were.
        input.getIntArray("CookingTimes").ifPresent(times -> System.arraycopy(times, 0, cookingProgress, 0, Math.min(cookingProgress.length, times.length)));
        input.getIntArray("CookingTotalTimes").ifPresent(times -> System.arraycopy(times, 0, cookingTime, 0, Math.min(cookingTime.length, times.length)));
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        ContainerHelper.saveAllItems(output, items);
        // CookingTimes stores progress and CookingTotalTimes the full times, matching the keys
        // read in loadAdditional.
        output.putIntArray("CookingTimes", cookingProgress);
        output.putIntArray("CookingTotalTimes", cookingTime);
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return items;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }

    // Food goes in only through placeFood, which sets its cooking time: hoppers neither fill nor empty the fire
    @Override
    public boolean canPlaceItem(int slot, ItemStack stack) {
        return false;
    }

    @Override
    public boolean canTakeItem(Container target, int slot, ItemStack stack) {
        return false;
    }
}
