// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public class HopperBlockEntity extends BlockEntity implements ListBackedContainer, MenuProvider {
    private final NonNullList<ItemStack> items = NonNullList.withSize(5, ItemStack.EMPTY);
    public int cooldownTime = -1;
    public HopperBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityTypes.HOPPER, pos, state); }
    public static void pushItemsTick(Level level, BlockPos pos, BlockState state, HopperBlockEntity hopper) {
        hopper.cooldownTime--;
        if (hopper.isOnCooldown()) return;
        hopper.setCooldown(0);
        if (!state.getValue(HopperBlock.ENABLED)) return;
        Direction facing = state.getValue(HopperBlock.FACING);
        boolean moved = !hopper.isEmpty() && moveOne(hopper, getContainerAt(level, pos.relative(facing)), facing.getOpposite());
        if (!hopper.inventoryFull()) moved |= suckInItems(level, hopper);
        // The game also calls setChanged after a move, while this stub only resets the cooldown.
        if (moved) hopper.setCooldown(8);
    }
    private static boolean moveOne(Container from, Container into, Direction side) {
        for (int slot = 0; into != null && slot < from.getContainerSize(); slot++) {
            ItemStack stack = from.getItem(slot);
            if (stack.isEmpty() || !from.canTakeItem(into, slot, stack)) continue;
            int count = stack.getCount();
            if (addItem(from, into, from.removeItem(slot, 1), side).isEmpty()) return true;
            stack.setCount(count);
            from.setItem(slot, stack);
        }
        return false;
    }
    public static boolean suckInItems(Level level, Container hopper) {
        Vec3 at = hopper instanceof Entity cart ? new Vec3(cart.getX(), cart.getY() + 0.5, cart.getZ()) : ((BlockEntity) hopper).getBlockPos().getCenter();
        Container source = getContainerAt(level, BlockPos.containing(at.x(), at.y() + 1.0, at.z()));
        // Passes null as the side, where the game passes Direction.DOWN.
        if (source != null) return moveOne(source, hopper, null);
        AABB above = new AABB(at.x() - 0.5, at.y() + 0.1875, at.z() - 0.5, at.x() + 0.5, at.y() + 1.5, at.z() + 0.5);
        return level.getEntitiesOfClass(ItemEntity.class, above, item -> true).stream().anyMatch(item -> addItem(hopper, item));
    }
    public static boolean addItem(Container container, ItemEntity item) {
        item.setItem(addItem(null, container, item.getItem().copy(), null));
        if (!item.getItem().isEmpty()) return false;
        item.discard();
        return true;
    }
    public static ItemStack addItem(Container source, Container destination, ItemStack stack, Direction side) {
        for (int slot = 0; slot < destination.getContainerSize() && !stack.isEmpty(); slot++) {
            ItemStack present = destination.getItem(slot);
            if (!destination.canPlaceItem(slot, stack)) continue;
            // Unlike the game, filling a slot here ignores the side and sets no transfer cooldown
            // on a receiving hopper.
            if (present.isEmpty()) {
                destination.setItem(slot, stack);
                return ItemStack.EMPTY;
            }
            if (ItemStack.isSameItemSameComponents(present, stack)) {
                int moved = Math.max(0, Math.min(stack.getCount(), destination.getMaxStackSize(present) - present.getCount()));
                stack.shrink(moved);
                present.grow(moved);
            }
        }
        return stack;
    }
    public static Container getContainerAt(Level level, BlockPos pos) { return level.getBlockEntity(pos) instanceof Container container ? container : null; }
    public boolean inventoryFull() { return items.stream().allMatch(stack -> !stack.isEmpty() && stack.getCount() >= stack.getMaxStackSize()); }
    public void setCooldown(int cooldownTime) { this.cooldownTime = cooldownTime; }
    public boolean isOnCooldown() { return cooldownTime > 0; }
    public NonNullList<ItemStack> getItems() { return items; }
    /**
     * Always true here, while the game checks the player's distance to the block.
     */
    public boolean stillValid(Player player) { return true; }
    protected void loadAdditional(ValueInput input) { ContainerHelper.loadAllItems(input, items); cooldownTime = input.getIntOr("TransferCooldown", -1); }
    protected void saveAdditional(ValueOutput output) { ContainerHelper.saveAllItems(output, items); output.putInt("TransferCooldown", cooldownTime); }
    public Component getDisplayName() { return Component.translatable("container.hopper"); }
    protected AbstractContainerMenu createMenu(int id, Inventory playerInventory) { return new HopperMenu(id, playerInventory, this); }
    public AbstractContainerMenu createMenu(int id, Inventory playerInventory, Player player) { return createMenu(id, playerInventory); }
}
