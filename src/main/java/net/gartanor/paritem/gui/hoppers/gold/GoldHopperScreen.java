/*
 * Draws the gold hopper's container screen. The constructor shrinks the panel to 151 pixels high
 * and moves the inventory label to match, and renderBg paints the panel texture with its top-left
 * corner at the screen's top-left position.
 */
package net.gartanor.paritem.gui.hoppers.gold;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.gartanor.paritem.Paritem;

public class GoldHopperScreen extends AbstractContainerScreen<GoldHopperScreenHandler> {
    public static final Identifier TEXTURE = Identifier.fromNamespaceAndPath(Paritem.MOD_ID, "textures/gui/container/gold_hopper.png");

    public GoldHopperScreen(GoldHopperScreenHandler menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        this.imageHeight = 151;
        // The superclass worked this out from its default height, so it is set again: 151 - 94
        // puts the label at y 57.
        this.inventoryLabelY = this.imageHeight - 94;
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Copies an imageWidth by imageHeight region from the top-left corner of a 256 by 256
        // texture sheet.
        graphics.blit(RenderPipelines.GUI_TEXTURED, TEXTURE, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, 256, 256);
    }
}
