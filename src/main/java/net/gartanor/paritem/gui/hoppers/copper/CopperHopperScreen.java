/*
 * Shows a HopperMenu exactly as the vanilla hopper screen does, adding nothing of its own.
 */
package net.gartanor.paritem.gui.hoppers.copper;

import net.minecraft.client.gui.screens.inventory.HopperScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.HopperMenu;

public class CopperHopperScreen extends HopperScreen {

    public CopperHopperScreen(HopperMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }
}
