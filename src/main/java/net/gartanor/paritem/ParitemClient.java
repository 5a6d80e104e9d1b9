/*
 * Client-side setup that binds entity renderers, a block entity renderer and menu screens to the
 * mod's registered entity, block entity and menu types.
 */
package net.gartanor.paritem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.MinecartRenderer;
import net.gartanor.paritem.blocks.ModBlockEntities;
import net.gartanor.paritem.client.RedstoneCampfireRenderer;
import net.gartanor.paritem.entity.ModEntities;
import net.gartanor.paritem.gui.ModMenuTypes;
import net.gartanor.paritem.gui.hoppers.copper.CopperHopperScreen;
import net.gartanor.paritem.gui.hoppers.gold.GoldHopperScreen;

public class ParitemClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // All three hopper minecarts reuse the vanilla MinecartRenderer with the vanilla hopper
        // minecart model layer, so they share its model.
        EntityRendererRegistry.register(ModEntities.COPPER_HOPPER_MINECART, ctx -> new MinecartRenderer(ctx, ModelLayers.HOPPER_MINECART));
        EntityRendererRegistry.register(ModEntities.GOLD_HOPPER_MINECART, ctx -> new MinecartRenderer(ctx, ModelLayers.HOPPER_MINECART));
        EntityRendererRegistry.register(ModEntities.NETHERITE_HOPPER_MINECART, ctx -> new MinecartRenderer(ctx, ModelLayers.HOPPER_MINECART));

        // The redstone campfire's block entity gets its own renderer, built per render context by
        // the constructor reference.
        BlockEntityRendererRegistry.register(ModBlockEntities.REDSTONE_CAMPFIRE, RedstoneCampfireRenderer::new);

        // Each menu type opens its matching screen on the client; the screen constructor receives
        // the menu, player inventory and title.
        MenuScreens.register(ModMenuTypes.COPPER_HOPPER_MENU, CopperHopperScreen::new);
        MenuScreens.register(ModMenuTypes.GOLD_HOPPER_MENU, GoldHopperScreen::new);

    }
}
