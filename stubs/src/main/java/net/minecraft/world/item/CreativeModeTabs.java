// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item;

import java.util.*;

public class CreativeModeTabs {
    /**
     * Each tab holds just these few items, far fewer than Minecraft's.
     */
    public static final CreativeModeTab BUILDING_BLOCKS = new CreativeModeTab(() -> List.of(Items.GOLD_BLOCK, Items.NETHERITE_BLOCK));
    public static final CreativeModeTab FUNCTIONAL_BLOCKS = new CreativeModeTab(() -> {
        List<Item> items = new ArrayList<>(List.of(Items.SOUL_LANTERN));
        Items.COPPER_LANTERN.forEach(items::add);
        items.addAll(List.of(Items.SOUL_CAMPFIRE, Items.JACK_O_LANTERN, Items.IRON_CHAIN, Items.IRON_BARS));
        return items;
    });
    public static final CreativeModeTab REDSTONE_BLOCKS = new CreativeModeTab(() -> List.of(Items.REDSTONE_TORCH, Items.HOPPER, Items.LIGHT_WEIGHTED_PRESSURE_PLATE, Items.HEAVY_WEIGHTED_PRESSURE_PLATE));
}
