package net.gartanor.paritem.entity.minecart;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.HopperMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.gartanor.paritem.blocks.ModBlocks;
import net.gartanor.paritem.items.ModItems;

/**
 * Hopper cart that makes up to TRANSFER_AMOUNT passes per call. Each pass pushes one item into the
 * block below and pulls from above.
 */
public class NetheriteHopperMinecart extends ParitemAbstractMinecart {

    private static final int TRANSFER_AMOUNT = 5;

    public NetheriteHopperMinecart(EntityType<? extends NetheriteHopperMinecart> type, Level level) {
        super(type, level);
    }

    // Tells the client to render the Netherite Hopper block model inside the minecart
    @Override
    public BlockState getDisplayBlockState() {
        return ModBlocks.NETHERITE_HOPPER.defaultBlockState();
    }

    // Tells the game what item to drop if the cart is destroyed
    @Override
    public Item getCartItem() {
        return ModItems.NETHERITE_HOPPER_MINECART;
    }

    // Multi-transfer logic
    public boolean suckInItems() {
        // Nothing moves on the client or while the cart is disabled.
        if (this.level().isClientSide() || !this.isEnabled()) {
            return false;
        }

        boolean anyChanged = false;

        // Loop up to 5 times, moving one item out and pulling items in each pass (Same as Block)
        for (int i = 0; i < TRANSFER_AMOUNT; i++) {
            boolean moved = false;

            // 1. ATTEMPT OUTPUT (Trying to eject items below us)
            if (!this.isEmpty()) {
                // Output runs first, so space freed in this pass can be refilled in the same pass.
                moved |= tryEjectOneItem();
            }

            // 2. ATTEMPT INPUT (Trying to suck items from above us)
            if (!this.isFull()) {
                // Dropped items are checked only when the normal hopper pull moves nothing.
                if (HopperBlockEntity.suckInItems(this.level(), this)) {
                    moved = true;
                } else {
                    // Fall back to picking up dropped items in a slightly widened area around the cart
                    AABB suckArea = this.getBoundingBox().inflate(0.25, 0.0, 0.25);

                    // Skips dead items and items still under pickup delay. Stops after the first
                    // entity that addItem reports success for.
                    for (ItemEntity itemEntity : this.level().getEntitiesOfClass(ItemEntity.class, suckArea, e -> e.isAlive() && !e.hasPickUpDelay())) {
                        if (HopperBlockEntity.addItem(this, itemEntity)) {
                            moved = true;
                            break;
                        }
                    }
                }
            }

            // If we didn't manage to move anything on this pass,
            // the hopper is stuck or empty, so we stop the loop.
            if (!moved) break;
            anyChanged = true;
        }

        return anyChanged;
    }

    /**
     * Moves one item from the first slot whose item the block below accepts. Returns false when
     * there is no container below or nothing fits.
     */
    private boolean tryEjectOneItem() {
        // Eject into the container below the cart
        BlockPos targetPos = this.blockPosition().below();
        Container target = HopperBlockEntity.getContainerAt(this.level(), targetPos);
        if (target == null) return false;

        // Treat insertion as coming from the top
        Direction insertSide = Direction.UP;

        for (int slot = 0; slot < this.getContainerSize(); slot++) {
            ItemStack stack = this.getItem(slot);
            if (!stack.isEmpty()) {
                int originalCount = stack.getCount();

                // PUSH the item (removeItem(slot, 1) pulls one item out)
                ItemStack remainder = HopperBlockEntity.addItem(this, target, this.removeItem(slot, 1), insertSide);

                if (remainder.isEmpty()) {
                    target.setChanged();
                    return true;
                }

                // If it didn't fit, put it back exactly as we found it
                stack.setCount(originalCount);
                // A stack of one was emptied out of its slot by removeItem, so the restored stack
                // must be written back.
                if (originalCount == 1) this.setItem(slot, stack);
            }
        }
        return false;
    }

    // Simple helper to check if we are full using standard container logic
    private boolean isFull() {
        // Full only when every slot is non-empty and at the item's own max stack size. One empty
        // or short slot means there is room.
        for(int i = 0; i < this.getContainerSize(); ++i) {
            ItemStack stack = this.getItem(i);
            if (stack.isEmpty() || stack.getCount() < stack.getMaxStackSize()) {
                return false;
            }
        }
        return true;
    }

    // Pulls up the 5-slot inventory view when you right-click the minecart
    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
        // HopperMenu shows only the cart's own slots.
        return new HopperMenu(containerId, inventory, this);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.paritem.netherite_hopper_minecart");
    }
}
