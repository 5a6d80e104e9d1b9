// Stand-in for Minecraft: not the real class.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlags;

public class MenuType<T extends AbstractContainerMenu> {
    public static final MenuType<HopperMenu> HOPPER = new MenuType<>(HopperMenu::new, FeatureFlags.VANILLA_SET);
    private final MenuSupplier<T> constructor;
    /**
     * Required features are dropped, while Minecraft keeps them on the type.
     */
    public MenuType(MenuSupplier<T> constructor, FeatureFlags requiredFeatures) { this.constructor = constructor; }
    public T create(int containerId, Inventory inventory) { return constructor.create(containerId, inventory); }
    public interface MenuSupplier<T extends AbstractContainerMenu> {
        T create(int containerId, Inventory inventory);
    }
}
