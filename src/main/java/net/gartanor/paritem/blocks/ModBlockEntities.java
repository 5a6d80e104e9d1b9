/*
 * Creates and registers the block entity types for the redstone campfire and the three hopper
 * tiers, storing each in a static field for later lookup. The fields stay null until register()
 * runs, and building each type reads blocks from ModBlocks, whose fields register those blocks
 * when the class initializes.
 */
package net.gartanor.paritem.blocks;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.gartanor.paritem.Paritem;
import net.gartanor.paritem.blocks.custom.RedstoneCampfireBlockEntity;
import net.gartanor.paritem.blocks.custom.hoppers.copper.CopperHopperBlockEntity;
import net.gartanor.paritem.blocks.custom.hoppers.gold.GoldHopperBlockEntity;
import net.gartanor.paritem.blocks.custom.hoppers.netherite.NetheriteHopperBlockEntity;

public class ModBlockEntities {
    /**
     * Assigned only in register(); read before that, they are null.
     */
    public static BlockEntityType<RedstoneCampfireBlockEntity> REDSTONE_CAMPFIRE;
    public static BlockEntityType<CopperHopperBlockEntity> COPPER_HOPPER;
    public static BlockEntityType<GoldHopperBlockEntity> GOLD_HOPPER;
    public static BlockEntityType<NetheriteHopperBlockEntity> NETHERITE_HOPPER;


    public static void register() {
        // The factory lambda reads REDSTONE_CAMPFIRE only when a block entity is created, by which
        // time the assignment on this line has completed.
        REDSTONE_CAMPFIRE = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE,
                Identifier.fromNamespaceAndPath(Paritem.MOD_ID, "redstone_campfire_be"),
                FabricBlockEntityTypeBuilder.create((pos, state) -> new RedstoneCampfireBlockEntity(REDSTONE_CAMPFIRE, pos, state), ModBlocks.REDSTONE_CAMPFIRE).build());

        // One copper hopper type covers all eight variants, the four weathering states both
        // unwaxed and waxed, so a hopper keeps a valid block entity as it oxidizes or is waxed.
        COPPER_HOPPER = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE,
                Identifier.fromNamespaceAndPath(Paritem.MOD_ID, "copper_hopper_be"),
                FabricBlockEntityTypeBuilder.create(CopperHopperBlockEntity::new,
                        ModBlocks.COPPER_HOPPER.weathering().unaffected(),
                        ModBlocks.COPPER_HOPPER.weathering().exposed(),
                        ModBlocks.COPPER_HOPPER.weathering().weathered(),
                        ModBlocks.COPPER_HOPPER.weathering().oxidized(),
                        ModBlocks.COPPER_HOPPER.waxed().unaffected(),
                        ModBlocks.COPPER_HOPPER.waxed().exposed(),
                        ModBlocks.COPPER_HOPPER.waxed().weathered(),
                        ModBlocks.COPPER_HOPPER.waxed().oxidized()).build());

        // Gold and netherite hoppers each have a single block, so each type lists just that one.
        GOLD_HOPPER = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE,
                Identifier.fromNamespaceAndPath(Paritem.MOD_ID, "gold_hopper_be"),
                FabricBlockEntityTypeBuilder.create(GoldHopperBlockEntity::new, ModBlocks.GOLD_HOPPER).build());

        NETHERITE_HOPPER = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE,
                Identifier.fromNamespaceAndPath(Paritem.MOD_ID, "netherite_hopper_be"),
                FabricBlockEntityTypeBuilder.create(NetheriteHopperBlockEntity::new, ModBlocks.NETHERITE_HOPPER).build());

        Paritem.LOGGER.info("Registered Block Entities");
    }
}
