/*
 * Extends the vanilla hopper block entity with a five-slot filter container of single-item "ghost"
 * stacks that acts as a blocklist: any stack matching a filter entry by item and components is
 * refused by the working inventory. The filter is saved and loaded under its own
 * "filter_inventory" child next to the hopper's normal data. When a menu opens, the filter is
 * handed to GoldHopperScreenHandler together with this entity. When the block is removed, the
 * filter's contents are dropped into the world.
 */
package net.gartanor.paritem.blocks.custom.hoppers.gold;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.gartanor.paritem.blocks.ModBlockEntities;
import net.gartanor.paritem.gui.hoppers.gold.GoldHopperScreenHandler;

public class GoldHopperBlockEntity extends HopperBlockEntity {

    /**
     * Size of the filter container; the save and load loops iterate exactly this many slots, so
     * changing it changes how many filter entries persist.
     */
    public static final int FILTER_SLOTS = 5;

    // The inventory holding the "ghost" items. Max size is set to 1.
    private final SimpleContainer filterInventory = new SimpleContainer(FILTER_SLOTS) {
        @Override
        public int getMaxStackSize() {
            return 1;
        }
    };

    public GoldHopperBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    @Override
    public BlockEntityType<?> getType() {
        return ModBlockEntities.GOLD_HOPPER;
    }

    @Override
    public boolean isValidBlockState(BlockState state) {
        // Lets this entity sit only on GoldHopperBlock states; the check is by class, so
        // subclasses of GoldHopperBlock also pass.
        return state.getBlock() instanceof GoldHopperBlock;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.paritem.gold_hopper");
    }

    public Container getFilterInventory() {
        return filterInventory;
    }

    // Prevents filter items from entering the hopper's 5-slot working inventory
    @Override
    public boolean canPlaceItem(int slot, ItemStack stack) {
        // Empty stacks are refused before any filter comparison. A filled filter slot blocks a
        // stack only when both item and data components match, so a renamed or enchanted copy of a
        // filtered item is still accepted.
        if (stack.isEmpty()) return false;
        for (int i = 0; i < filterInventory.getContainerSize(); i++) {
            ItemStack filterStack = filterInventory.getItem(i);
            if (!filterStack.isEmpty() && ItemStack.isSameItemSameComponents(filterStack, stack)) {
                return false;
            }
        }
        // No filter entry matched, so the vanilla hopper's own placement rule decides.
        return super.canPlaceItem(slot, stack);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);

        // The child is absent in data written without a filter, and in that case the filter
        // container keeps its current contents.
        Optional<ValueInput> filterChild = input.child("filter_inventory");
        if (filterChild.isPresent()) {
            // Items are loaded into a fresh list of FILTER_SLOTS empty stacks first, so a slot
            // with no saved entry is overwritten with an empty stack rather than keeping a stale
            // item.
            NonNullList<ItemStack> tempList = NonNullList.withSize(FILTER_SLOTS, ItemStack.EMPTY);
            ContainerHelper.loadAllItems(filterChild.get(), tempList);

            for (int i = 0; i < FILTER_SLOTS; i++) {
                filterInventory.setItem(i, tempList.get(i));
            }
        }
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);

        ValueOutput filterChild = output.child("filter_inventory");
        // The filter is copied into a list because ContainerHelper serialises a NonNullList, not a
        // Container.
        NonNullList<ItemStack> filterList = NonNullList.withSize(FILTER_SLOTS, ItemStack.EMPTY);
        for (int i = 0; i < FILTER_SLOTS; i++) {
            filterList.set(i, filterInventory.getItem(i));
        }

        ContainerHelper.saveAllItems(filterChild, filterList);
    }

    @Override
    protected AbstractContainerMenu createMenu(int id, Inventory playerInventory) {
        // Both createMenu overloads build the same screen handler, passing it the filter container
        // and this entity.
        return new GoldHopperScreenHandler(id, playerInventory, this.filterInventory, this);
    }

    @Override
    public AbstractContainerMenu createMenu(int id, Inventory playerInventory, Player player) {
        return new GoldHopperScreenHandler(id, playerInventory, this.filterInventory, this);
    }

    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        // Vanilla removal effects run first; then every non-empty filter stack is dropped at the
        // block's position, so filter items come back as item entities instead of vanishing with
        // the block.
        super.preRemoveSideEffects(pos, state);
        for (int i = 0; i < filterInventory.getContainerSize(); i++) {
            ItemStack stack = filterInventory.getItem(i);
            if (!stack.isEmpty()) {
                Containers.dropItemStack(
                        level,
                        pos.getX(),
                        pos.getY(),
                        pos.getZ(),
                        stack
                );
            }
        }
    }
}
