/*
 * A hopper that moves single items under veto checks from CopperHopperLogic. Its own pushItemsTick
 * replaces the vanilla tick. Once the cooldown runs out and while ENABLED holds, it pushes one
 * item out through the facing side. It then pulls one from the container above, or takes loose
 * items when there is none. The canPlaceItem and canTakeItem overrides apply the same checks when
 * other hoppers push in or pull out.
 */
package net.gartanor.paritem.blocks.custom.hoppers.copper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.gartanor.paritem.blocks.ModBlockEntities;
import net.gartanor.paritem.gui.hoppers.copper.CopperHopperScreenHandler;

public class CopperHopperBlockEntity extends HopperBlockEntity {

    public CopperHopperBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    @Override
    public BlockEntityType<?> getType() {
        return ModBlockEntities.COPPER_HOPPER;
    }

    @Override
    public boolean isValidBlockState(BlockState state) {
        return state.getBlock() instanceof CopperHopperBlock;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.paritem.copper_hopper");
    }

    // Only items it already holds may be pushed in
    @Override
    public boolean canPlaceItem(int slot, ItemStack stack) {
        return !stack.isEmpty() && !CopperHopperLogic.shouldVetoPushInto(this, stack);
    }

    // The last one of each item stays behind as the filter
    @Override
    public boolean canTakeItem(Container target, int slot, ItemStack stack) {
        return !CopperHopperLogic.shouldVetoPullFrom(this, stack);
    }

    public static void pushItemsTick(Level level, BlockPos pos, BlockState state, CopperHopperBlockEntity entity) {
        // The cooldown counts down each tick and the hopper acts only at zero, so after a move
        // sets 8, the next can come eight ticks later; resetting to 0 keeps it from sinking below
        // zero.
        entity.cooldownTime--;
        if (entity.isOnCooldown()) return;
        entity.setCooldown(0);
        // With ENABLED false the cooldown still runs down, but nothing moves.
        if (!state.getValue(HopperBlock.ENABLED)) return;

        // Push comes first, and pull still runs after a successful push, so one tick can move two
        // items; pull is skipped while the hopper is full.
        boolean moved = !entity.isEmpty() && entity.pushOneItem(level, pos);
        if (!entity.inventoryFull()) moved |= entity.pullOneItem(level, pos);
        if (moved) {
            entity.setCooldown(8);
            setChanged(level, pos, state);
        }
    }

    private boolean pushOneItem(Level level, BlockPos pos) {
        Direction facing = this.getBlockState().getValue(HopperBlock.FACING);
        Container target = HopperBlockEntity.getContainerAt(level, pos.relative(facing));
        if (target == null) return false;

        for (int slot = 0; slot < this.getContainerSize(); slot++) {
            ItemStack stack = this.getItem(slot);
            // Slots are tried in order, and the first item that passes the veto and fits ends the
            // search, so at most one item leaves per tick.
            if (!stack.isEmpty() && !CopperHopperLogic.shouldVetoPushFrom(this, stack, level, pos) && moveOneItem(this, slot, target, facing.getOpposite())) {
                return true;
            }
        }
        return false;
    }

    private boolean pullOneItem(Level level, BlockPos pos) {
        Container source = HopperBlockEntity.getContainerAt(level, pos.above());
        // With no container above, it falls back to the vanilla pickup of item entities.
        if (source == null) return HopperBlockEntity.suckInItems(level, this);

        for (int slot = 0; slot < source.getContainerSize(); slot++) {
            ItemStack stack = source.getItem(slot);
            // The source's own canTakeItem is asked too, so a copper hopper above keeps back what
            // its veto holds.
            if (!stack.isEmpty() && !CopperHopperLogic.shouldVetoPullInto(this, stack) && source.canTakeItem(this, slot, stack) && moveOneItem(source, slot, this, null)) {
                return true;
            }
        }
        return false;
    }

    private static boolean moveOneItem(Container from, int slot, Container into, Direction side) {
        ItemStack stack = from.getItem(slot);
        // removeItem may shrink this same stack, so its count is kept; if the one item does not
        // fit, both count and slot are restored, e.g. 5, then 4 after removal, then back to 5.
        int originalCount = stack.getCount();
        if (HopperBlockEntity.addItem(from, into, from.removeItem(slot, 1), side).isEmpty()) return true;
        stack.setCount(originalCount);
        from.setItem(slot, stack);
        return false;
    }

    @Override
    protected AbstractContainerMenu createMenu(int id, Inventory playerInventory) {
        return new CopperHopperScreenHandler(id, playerInventory, this);
    }
}
