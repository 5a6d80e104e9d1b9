// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.*;

public class Items {
    public static final Item AIR = register("air", Item::new);
    public static final Item SOUL_LANTERN = register("soul_lantern", Item::new);
    public static final WeatheringCopperCollection<Item> COPPER_LANTERN = Blocks.COPPER_LANTERN.map(Items::registerBlock);
    public static final Item SOUL_CAMPFIRE = register("soul_campfire", Item::new);
    public static final Item JACK_O_LANTERN = registerBlock(Blocks.JACK_O_LANTERN);
    public static final Item IRON_CHAIN = registerBlock(Blocks.IRON_CHAIN);
    public static final Item IRON_BARS = registerBlock(Blocks.IRON_BARS);
    public static final Item REDSTONE_TORCH = register("redstone_torch", Item::new);
    public static final Item HOPPER = registerBlock(Blocks.HOPPER);
    public static final Item LIGHT_WEIGHTED_PRESSURE_PLATE = registerBlock(Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE);
    public static final Item HEAVY_WEIGHTED_PRESSURE_PLATE = registerBlock(Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE);
    public static final Item GOLD_BLOCK = registerBlock(Blocks.GOLD_BLOCK);
    public static final Item NETHERITE_BLOCK = registerBlock(Blocks.NETHERITE_BLOCK);
    public static final Item HONEYCOMB = register("honeycomb", HoneycombItem::new);
    public static final Item COBBLESTONE = register("cobblestone", Item::new);
    public static final Item DIRT = register("dirt", Item::new);
    public static final Item STICK = register("stick", Item::new);
    public static final Item BEEF = register("beef", Item::new);
    public static final Item COOKED_BEEF = register("cooked_beef", Item::new);
    public static final Item IRON_AXE = register("iron_axe", props -> new Item(props.durability(250)));
    static {
        // Set in code here, whereas Minecraft fills item tags from data packs when they load.
        ItemTags.AXES.add(IRON_AXE);
    }
    private static Item registerBlock(Block block) { return register(BuiltInRegistries.BLOCK.getKey(block).getPath(), props -> new BlockItem(block, props)); }
    private static Item register(String name, Function<Item.Properties, Item> factory) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(new Item.Properties().setId(key)));
    }
}
