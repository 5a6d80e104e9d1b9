/*
 * Reuses the hopper menu layout but reports the copper hopper menu type. The two-argument
 * constructor serves the MenuType factory, and the three-argument one wraps a given container,
 * such as the copper hopper minecart.
 */
package net.gartanor.paritem.gui.hoppers.copper;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.HopperMenu;
import net.minecraft.world.inventory.MenuType;
import net.gartanor.paritem.gui.ModMenuTypes;

public class CopperHopperScreenHandler extends HopperMenu  {

    public CopperHopperScreenHandler(int syncId, Inventory playerInventory) {
        super(syncId, playerInventory);
    }

    public CopperHopperScreenHandler(int syncId, Inventory playerInventory, Container inventory) {
        super(syncId, playerInventory, inventory);
    }


    /**
     * Returns the type that ModMenuTypes.register stores; this is null if that method has not yet
     * run.
     */
    public MenuType<?> getType() {
        return ModMenuTypes.COPPER_HOPPER_MENU;
    }
}
