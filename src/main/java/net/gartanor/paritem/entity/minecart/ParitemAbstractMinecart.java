/*
 * Base for the mod's hopper minecarts: a subclass names the block to render inside the cart and
 * the cart item. This class routes the vanilla hooks for default display block, drop item, pick
 * result and display name through those two methods. The cart's inventory and hopper behaviour are
 * inherited unchanged from MinecartHopper.
 */
package net.gartanor.paritem.entity.minecart;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.vehicle.minecart.MinecartHopper;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.NonNull;

public abstract class ParitemAbstractMinecart extends MinecartHopper {
    public ParitemAbstractMinecart(EntityType<? extends ParitemAbstractMinecart> type, Level level) {
        super(type, level);
    }

    public abstract @NonNull BlockState getDisplayBlockState();

    public abstract Item getCartItem();

    @Override
    public BlockState getDefaultDisplayBlockState() {
        return this.getDisplayBlockState();
    }

    @Override
    protected Item getDropItem() {
        return this.getCartItem();
    }

    @Override
    public ItemStack getPickResult() {
        // Pick-block on the cart yields a single cart item.
        return new ItemStack(this.getCartItem());
    }

    @Override
    public Component getDisplayName() {
        // The fallback name uses the cart item's translation key; a subclass may override this
        // with its own key.
        return Component.translatable(this.getCartItem().getDescriptionId());
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
        return super.createMenu(containerId, inventory);
    }
}
