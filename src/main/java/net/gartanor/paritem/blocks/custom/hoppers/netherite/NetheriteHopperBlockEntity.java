/*
 * Speeds up a hopper block entity by replacing the vanilla tick with pushItemsTick. On each ready
 * tick it runs up to five passes, each ejecting one item into the container the hopper faces and
 * pulling items in from above. Output goes to the neighbour in the FACING direction and enters
 * through the opposite face. The cooldown inherited from HopperBlockEntity paces the work: a
 * productive batch sets an 8-tick wait, while a batch that moves nothing leaves the hopper to
 * retry on the next tick.
 */
package net.gartanor.paritem.blocks.custom.hoppers.netherite;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.gartanor.paritem.blocks.ModBlockEntities;

public class NetheriteHopperBlockEntity extends HopperBlockEntity {

    /**
     * Upper bound on passes per batch; each pass ejects at most one item, so at most five items
     * leave per batch.
     */
    private static final int TRANSFER_AMOUNT = 5;

    public NetheriteHopperBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    @Override
    public BlockEntityType<?> getType() {
        return ModBlockEntities.NETHERITE_HOPPER;
    }

    @Override
    public boolean isValidBlockState(BlockState state) {
        return state.getBlock() instanceof NetheriteHopperBlock;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.paritem.netherite_hopper");
    }

    public static void pushItemsTick(Level level, BlockPos pos, BlockState state, NetheriteHopperBlockEntity entity) {
        // Decrement first, then act only once the cooldown has run out. Example: after a
        // productive batch the cooldown is 8, so the next seven ticks only count down and the
        // eighth runs the next batch.
        entity.cooldownTime--;
        if (!entity.isOnCooldown()) {
            // Reset to 0 so a value already pushed below zero by idle ticks does not keep sinking.
            entity.setCooldown(0);

            boolean anyMoved = tryMoveItemsMultiple(level, pos, state, entity);

            if (anyMoved) {
                entity.setCooldown(8);
                // Mark the block entity as changed so it gets saved
                setChanged(level, pos, state);
            }
        }
    }

    // Multi-item transfer logic
    private static boolean tryMoveItemsMultiple(Level level, BlockPos pos, BlockState state, NetheriteHopperBlockEntity entity) {
        // These guards repeat the ticker's server-only rule and skip hoppers whose ENABLED state
        // is false; they return false, so no cooldown is set.
        if (level.isClientSide()) return false;
        if (!state.getValue(NetheriteHopperBlock.ENABLED)) return false;

        boolean anyChanged = false;

        // Loop up to 5 times, moving one item out and pulling items in each pass
        for (int i = 0; i < TRANSFER_AMOUNT; i++) {
            boolean changed = false;

            // 1. ATTEMPT OUTPUT (Pushing one item from internal inventory to the output)
            if (!entity.isEmpty()) {
                // changed starts false on each pass; the input step below ORs into it, so a pass
                // counts if either direction moved something.
                changed = ejectOneItem(level, pos, entity);
            }

            // 2. ATTEMPT INPUT (Pulling items from the world/top inventory)
            if (!entity.inventoryFull()) {
                // Pulls from the world or the container above, as the vanilla hopper does.
                changed |= HopperBlockEntity.suckInItems(level, entity);
            }

            // If we didn't manage to move anything on this pass,
            // the hopper is stuck or empty, so we stop the loop.
            if (!changed) break;
            anyChanged = true;
        }

        return anyChanged;
    }

    private static boolean ejectOneItem(Level level, BlockPos pos, NetheriteHopperBlockEntity self) {
        // The target is the neighbouring block in the FACING direction; if there is no container
        // there, nothing is ejected.
        BlockPos target = pos.relative(self.getFacing());
        Container container = HopperBlockEntity.getContainerAt(level, target);
        if (container == null) return false;

        Direction insertFace = self.getFacing().getOpposite();

        for (int slot = 0; slot < self.getContainerSize(); slot++) {
            ItemStack stack = self.getItem(slot);
            if (!stack.isEmpty()) {
                int originalCount = stack.getCount();
                // removeItem splits one item off the slot; addItem returns what could not be
                // inserted, which for a single item is either empty or that item.
                ItemStack remainder = HopperBlockEntity.addItem(self, container, self.removeItem(slot, 1), insertFace);
                if (remainder.isEmpty()) {
                    container.setChanged();
                    return true;
                }
                // On failure, the item is restored by resetting the original stack's count; a
                // stack that held only one item is also written back into its slot, since removing
                // its last item may leave the slot emptied.
                stack.setCount(originalCount);
                if (originalCount == 1) self.setItem(slot, stack);
            }
        }
        return false;
    }

    /**
     * Reads FACING from the current block state on every call, so output follows the block's
     * current orientation.
     */
    private Direction getFacing() {
        return this.getBlockState().getValue(NetheriteHopperBlock.FACING);
    }
}
