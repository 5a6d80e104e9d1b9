// Stand-in for Minecraft: not the real class.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.HopperMenu;

/**
 * renderBg here draws nothing; Minecraft's draws the hopper texture.
 */
public class HopperScreen extends AbstractContainerScreen<HopperMenu> {
    public HopperScreen(HopperMenu menu, Inventory playerInventory, Component title) { super(menu, playerInventory, title); this.imageHeight = 133; }
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) { }
}
