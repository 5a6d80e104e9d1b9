// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.vehicle.minecart;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.Vec3;

public class MinecartHopper extends Entity implements ListBackedContainer, MenuProvider {
    private NonNullList<ItemStack> items = NonNullList.withSize(5, ItemStack.EMPTY);
    private boolean enabled = true;
    public MinecartHopper(EntityType<? extends MinecartHopper> type, Level level) { super(type, level); }
    public boolean isEnabled() { return enabled; }
    public BlockState getDefaultDisplayBlockState() { return Blocks.HOPPER.defaultBlockState(); }
    /**
     * Gives the hopper block item, whereas Minecraft's hopper minecart drops and picks as the
     * hopper minecart item.
     */
    protected Item getDropItem() { return Items.HOPPER; }
    public ItemStack getPickResult() { return new ItemStack(getDropItem()); }
    /**
     * Minecraft runs the parent minecart tick (rail movement) first, and this stub skips it.
     */
    public void tick() { if (!level().isClientSide() && isAlive() && isEnabled() && suckInItems()) setChanged(); }
    public boolean suckInItems() {
        if (HopperBlockEntity.suckInItems(level(), this)) return true;
        return level().getEntitiesOfClass(ItemEntity.class, getBoundingBox().inflate(0.25, 0.0, 0.25), item -> true).stream().anyMatch(item -> HopperBlockEntity.addItem(this, item));
    }
    public InteractionResult interact(Player player, InteractionHand hand, Vec3 hitPos) { player.openMenu(this); return InteractionResult.SUCCESS; }
    protected AbstractContainerMenu createMenu(int id, Inventory inventory) { return new HopperMenu(id, inventory, this); }
    public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) { return createMenu(id, inventory); }
    public Component getDisplayName() { return Component.translatable("entity.minecraft.hopper_minecart"); }
    public NonNullList<ItemStack> getItems() { return items; }
    public void setChanged() { }
    /**
     * Checks only liveness, while Minecraft also requires the player within reach.
     */
    public boolean stillValid(Player player) { return isAlive(); }
    protected void addAdditionalSaveData(ValueOutput output) { ContainerHelper.saveAllItems(output, items); output.putBoolean("Enabled", enabled); }
    protected void readAdditionalSaveData(ValueInput input) {
        items = NonNullList.withSize(getContainerSize(), ItemStack.EMPTY);
        ContainerHelper.loadAllItems(input, items);
        enabled = input.getBooleanOr("Enabled", true);
    }
}
