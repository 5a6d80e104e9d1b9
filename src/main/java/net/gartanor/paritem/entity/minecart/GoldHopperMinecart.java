/*
 * Gives a hopper minecart the gold hopper's filter: a five-slot container of single-item stacks
 * whose entries are refused by the cart's own inventory. The filter is persisted under a
 * "filter_inventory" child of the entity data. It opens together with the cart's inventory in
 * GoldHopperScreenHandler. The cart renders the gold hopper block and drops the gold hopper
 * minecart item.
 */
package net.gartanor.paritem.entity.minecart;

import java.util.Optional;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.gartanor.paritem.blocks.ModBlocks;
import net.gartanor.paritem.gui.hoppers.gold.GoldHopperScreenHandler;
import net.gartanor.paritem.items.ModItems;

public class GoldHopperMinecart extends ParitemAbstractMinecart {

    /**
     * Number of filter slots; the save and load loops assume the container has exactly this many.
     */
    public static final int FILTER_SLOTS = 5;

    // Mirroring the internal hopper logic for the ghost filter
    private final SimpleContainer filterInventory = new SimpleContainer(FILTER_SLOTS) {
        @Override
        public int getMaxStackSize() {
            return 1;
        }

        @Override
        public void setChanged() {
            // Forwards filter edits to the cart's own setChanged, so changing a filter slot marks
            // the cart as changed, just as a change to its main inventory does.
            GoldHopperMinecart.this.setChanged();
        }
    };

    public GoldHopperMinecart(EntityType<? extends GoldHopperMinecart> type, Level level) {
        super(type, level);
    }

    @Override
    public BlockState getDisplayBlockState() {
        return ModBlocks.GOLD_HOPPER.defaultBlockState();
    }

    @Override
    public Item getCartItem() {
        return ModItems.GOLD_HOPPER_MINECART;
    }

    public Container getFilterInventory() {
        return this.filterInventory;
    }

    // Identical validation to the gold hopper block entity
    @Override
    public boolean canPlaceItem(int slot, ItemStack stack) {
        // Same blocklist test as GoldHopperBlockEntity: empty stacks are refused, and a stack
        // matching a filter entry by item and components is refused in every slot; otherwise the
        // minecart hopper's default rule applies.
        if (stack.isEmpty()) return false;
        for (int i = 0; i < filterInventory.getContainerSize(); i++) {
            ItemStack filterStack = filterInventory.getItem(i);
            if (!filterStack.isEmpty() && ItemStack.isSameItemSameComponents(filterStack, stack)) {
                return false;
            }
        }
        return super.canPlaceItem(slot, stack);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);

        // Written under a separate child, next to the cart's own data, so the filter items stay
        // apart from the main inventory's item list.
        ValueOutput filterChild = output.child("filter_inventory");
        NonNullList<ItemStack> filterList = NonNullList.withSize(FILTER_SLOTS, ItemStack.EMPTY);
        for (int i = 0; i < FILTER_SLOTS; i++) {
            filterList.set(i, filterInventory.getItem(i));
        }

        ContainerHelper.saveAllItems(filterChild, filterList);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);

        // The child is absent in data saved without a filter, and then the filter keeps its
        // current contents; when it is present, every slot is overwritten, and slots with no saved
        // entry become empty.
        Optional<ValueInput> filterChild = input.child("filter_inventory");
        if (filterChild.isPresent()) {
            NonNullList<ItemStack> tempList = NonNullList.withSize(FILTER_SLOTS, ItemStack.EMPTY);
            ContainerHelper.loadAllItems(filterChild.get(), tempList);

            for (int i = 0; i < FILTER_SLOTS; i++) {
                filterInventory.setItem(i, tempList.get(i));
            }
        }
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
        // We pass BOTH inventories so the ScreenHandler knows where to look for items
        // and where to save filter changes.
        return new GoldHopperScreenHandler(containerId, inventory, this.filterInventory, this);
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        // Same menu as the two-argument overload; the player argument is not used.
        return new GoldHopperScreenHandler(containerId, inventory, this.filterInventory, this);
    }


    @Override
    public Component getDisplayName() {
        return Component.translatable("container.paritem.gold_hopper_minecart");
    }
}
