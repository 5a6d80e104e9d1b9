/*
 * Mod entry point that, on initialization, registers block sets, blocks, block entity types,
 * entities, items and menu types in that order, then logs one line.
 */
package net.gartanor.paritem;

import net.fabricmc.api.ModInitializer;
import net.gartanor.paritem.blocks.ModBlockEntities;
import net.gartanor.paritem.blocks.ModBlockSets;
import net.gartanor.paritem.blocks.ModBlocks;
import net.gartanor.paritem.entity.ModEntities;
import net.gartanor.paritem.gui.ModMenuTypes;
import net.gartanor.paritem.items.ModItems;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Paritem implements ModInitializer {
    public static final String MOD_ID = "paritem";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModBlockSets.register();
        ModBlocks.register();
        // Block entity types are built from ModBlocks fields, so they are registered after the
        // blocks.
        ModBlockEntities.register();
        ModEntities.register();

        ModItems.register();

        ModMenuTypes.register();


        LOGGER.info("Finished registering for Paritem.");


    }

    private static final class SingletonHolder {
        private static final Paritem INSTANCE = new Paritem();
    }
}
