/*
 * Registers the copper and gold hopper menu types under the mod namespace and keeps them in static
 * fields. The screen handlers' getType reads these fields, which stay null until register() has
 * run.
 */
package net.gartanor.paritem.gui;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.gartanor.paritem.Paritem;
import net.gartanor.paritem.gui.hoppers.copper.CopperHopperScreenHandler;
import net.gartanor.paritem.gui.hoppers.gold.GoldHopperScreenHandler;

public class ModMenuTypes {
    public static MenuType<CopperHopperScreenHandler> COPPER_HOPPER_MENU;
    public static MenuType<GoldHopperScreenHandler> GOLD_HOPPER_MENU;

    public static void register() {
        // The factory uses the handler's two-argument constructor, which builds the menu without a
        // backing cart container.
        COPPER_HOPPER_MENU = Registry.register(
                BuiltInRegistries.MENU,
                Identifier.fromNamespaceAndPath(Paritem.MOD_ID, "copper_hopper_menu"),
                new MenuType<>(CopperHopperScreenHandler::new, FeatureFlags.VANILLA_SET)
        );
        GOLD_HOPPER_MENU = Registry.register(
                BuiltInRegistries.MENU,
                Identifier.fromNamespaceAndPath(Paritem.MOD_ID, "gold_hopper_menu"),
                new MenuType<>(GoldHopperScreenHandler::new, FeatureFlags.VANILLA_SET)
        );

        // Logged once both registrations have returned.
        Paritem.LOGGER.info("Registered Menu Types");
    }
}
