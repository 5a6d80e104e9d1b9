// Stand-in for Fabric: not the real class.
package net.fabricmc.fabric.api.registry;

import net.minecraft.world.item.HoneycombItem;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.WeatheringCopper.WeatherState;

public class OxidizableBlocksRegistry {
    public static void registerOxidizableBlockPair(Block less, Block more) { WeatheringCopper.NEXT_BY_BLOCK.put(less, more); }
    public static void registerWaxableBlockPair(Block unwaxed, Block waxed) { HoneycombItem.WAXABLES.put(unwaxed, waxed); }
    public static void registerWeatheringCopperBlocks(WeatheringCopperCollection<Block> blocks) {
        for (WeatherState state : WeatherState.values()) {
            if (state != WeatherState.OXIDIZED) registerOxidizableBlockPair(blocks.get(state, false), blocks.get(state.next(), false));
            registerWaxableBlockPair(blocks.get(state, false), blocks.get(state, true));
        }
    }
}
