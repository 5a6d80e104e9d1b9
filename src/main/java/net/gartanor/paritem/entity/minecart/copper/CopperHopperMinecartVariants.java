/*
 * Maps a weathering stage and a waxed flag to one of eight copper hopper blocks or one of eight
 * copper hopper minecart items, each drawn from a WeatheringCopperCollection. The waxed flag picks
 * the waxed() or weathering() half, and the stage picks the entry within it.
 */
package net.gartanor.paritem.entity.minecart.copper;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.WeatheringCopperCollection;
import net.gartanor.paritem.blocks.ModBlocks;
import net.gartanor.paritem.items.ModItems;

/**
 * Holds only static helpers; the private constructor blocks instances.
 */
public final class CopperHopperMinecartVariants {

    public static Block getBlock(WeatheringCopper.WeatherState state, boolean waxed) {

        WeatheringCopperCollection<Block> collection = ModBlocks.COPPER_HOPPER;

        // Covers all four stages, so no default branch is needed; for example EXPOSED with
        // waxed=true gives collection.waxed().exposed().
        return switch (state) {
            case UNAFFECTED ->
                    waxed ? collection.waxed().unaffected() : collection.weathering().unaffected();
            case EXPOSED ->
                    waxed ? collection.waxed().exposed() : collection.weathering().exposed();
            case WEATHERED ->
                    waxed ? collection.waxed().weathered() : collection.weathering().weathered();
            case OXIDIZED ->
                    waxed ? collection.waxed().oxidized() : collection.weathering().oxidized();
        };
    }

    /**
     * Same mapping as getBlock, but over the item collection, so a cart's item and block always
     * share stage and wax state.
     */
    public static Item getItem(WeatheringCopper.WeatherState state, boolean waxed) {

        WeatheringCopperCollection<Item> collection =
                ModItems.COPPER_HOPPER_MINECART;

        return switch (state) {
            case UNAFFECTED ->
                    waxed ? collection.waxed().unaffected() : collection.weathering().unaffected();
            case EXPOSED ->
                    waxed ? collection.waxed().exposed() : collection.weathering().exposed();
            case WEATHERED ->
                    waxed ? collection.waxed().weathered() : collection.weathering().weathered();
            case OXIDIZED ->
                    waxed ? collection.waxed().oxidized() : collection.weathering().oxidized();
        };
    }

    private CopperHopperMinecartVariants() {}
}
