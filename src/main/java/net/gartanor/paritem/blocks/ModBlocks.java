/*
 * Declares the mod's blocks as static fields, each registered with a matching block item as soon
 * as the class initializes. registerBlock derives block and item keys from one id, builds the
 * block from properties carrying its key, then registers item and block. Copper families go
 * through registerWeatheringCopper, which yields eight blocks: four weathering states, unwaxed and
 * waxed. register() then adds campfire block entity validity, oxidation and waxing pairs, and
 * creative tab placement.
 */
package net.gartanor.paritem.blocks;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput;
import net.fabricmc.fabric.api.registry.OxidizableBlocksRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.CarvedPumpkinBlock;
import net.minecraft.world.level.block.ChainBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.WeatheringCopperCollection;
import net.minecraft.world.level.block.WeatheringLanternBlock;
import net.minecraft.world.level.block.WeightedPressurePlateBlock;
import net.minecraft.world.level.block.entity.BlockEntityTypes;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.gartanor.paritem.Paritem;
import net.gartanor.paritem.blocks.custom.RedstoneCampfireBlock;
import net.gartanor.paritem.blocks.custom.RedstoneJackOLantern;
import net.gartanor.paritem.blocks.custom.RedstoneLantern;
import net.gartanor.paritem.blocks.custom.WeatheringPressurePlate;
import net.gartanor.paritem.blocks.custom.hoppers.copper.CopperHopperBlock;
import net.gartanor.paritem.blocks.custom.hoppers.copper.WeatheringHopperBlock;
import net.gartanor.paritem.blocks.custom.hoppers.gold.GoldHopperBlock;
import net.gartanor.paritem.blocks.custom.hoppers.netherite.NetheriteHopperBlock;

public class ModBlocks {
    /**
     * The redstone lantern gives light 7 in every state, since the lambda ignores its state
     * argument; the unlit lanterns below copy the lantern but emit 0.
     */
    public static final Block REDSTONE_LANTERN = registerBlock("redstone_lantern", RedstoneLantern::new, BlockBehaviour.Properties.ofFullCopy(Blocks.LANTERN).lightLevel((state) -> 7));
    public static final Block REDSTONE_UNLIT_LANTERN = registerBlock("redstone_unlit_lantern", LanternBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.LANTERN).lightLevel((state) -> 0));
    public static final Block UNLIT_LANTERN = registerBlock("unlit_lantern", LanternBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.LANTERN).lightLevel((state) -> 0));
    /**
     * Unwaxed unlit copper lanterns are WeatheringLanternBlock so they can oxidize, while waxed
     * ones are plain LanternBlock; every stage copies the unaffected copper lantern's properties
     * with light 0, as the properties lambda ignores the state.
     */
    public static final WeatheringCopperCollection<Block> COPPER_UNLIT_LANTERN = registerWeatheringCopper("copper_unlit_lantern", (ws, props) -> new LanternBlock(props), (ws, props) -> new WeatheringLanternBlock(ws, props),
            (ws) -> BlockBehaviour.Properties.ofFullCopy(Blocks.COPPER_LANTERN.weathering().unaffected()).lightLevel((state) -> 0));
    /**
     * A plain CampfireBlock whose campfire block entity only accepts it because register() adds it
     * to the vanilla campfire type's valid blocks.
     */
    public static final Block COPPER_CAMPFIRE = registerBlock("copper_campfire", (props) -> new CampfireBlock(false, 1, props), BlockBehaviour.Properties.ofFullCopy(Blocks.CAMPFIRE));
    /**
     * litBlockEmission(7) emits 7 when the campfire is lit and 0 when it is not.
     */
    public static final Block REDSTONE_CAMPFIRE = registerBlock("redstone_campfire", (props) -> new RedstoneCampfireBlock(false, 1, props), BlockBehaviour.Properties.ofFullCopy(Blocks.CAMPFIRE).lightLevel(Blocks.litBlockEmission(7)));
    public static final Block SOUL_JACKOLANTERN = registerBlock("soul_jack_o_lantern", CarvedPumpkinBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.JACK_O_LANTERN).lightLevel((state) -> 10));
    public static final Block COPPER_JACKOLANTERN = registerBlock("copper_jack_o_lantern", CarvedPumpkinBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.JACK_O_LANTERN));
    public static final Block REDSTONE_JACKOLANTERN = registerBlock("redstone_jack_o_lantern", RedstoneJackOLantern::new, BlockBehaviour.Properties.ofFullCopy(Blocks.JACK_O_LANTERN).lightLevel((state) -> 10));

    public static final Block GOLD_CHAIN = registerBlock("gold_chain", ChainBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_CHAIN));
    public static final Block GOLD_BARS = registerBlock("gold_bars", IronBarsBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BARS).sound(SoundType.METAL));
    /**
     * Doors and trapdoors copy the metal block but drop occlusion so blocks behind them render,
     * and never allow mob spawns on them.
     */
    public static final Block GOLD_DOOR = registerBlock("gold_door", (props) -> new DoorBlock(BlockSetType.GOLD, props), BlockBehaviour.Properties.ofFullCopy(Blocks.GOLD_BLOCK).noOcclusion().isValidSpawn(Blocks::never));
    public static final Block GOLD_TRAPDOOR = registerBlock("gold_trapdoor", (props) -> new TrapDoorBlock(BlockSetType.GOLD, props), BlockBehaviour.Properties.ofFullCopy(Blocks.GOLD_BLOCK).noOcclusion().isValidSpawn(Blocks::never));

    public static final Block LAVA_LANTERN = registerBlock("lava_lantern", LanternBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.LANTERN).sound(SoundType.NETHERITE_BLOCK));
    public static final Block UNLIT_LAVA_LANTERN = registerBlock("lava_unlit_lantern", LanternBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.LANTERN).lightLevel((state) -> 0).sound(SoundType.NETHERITE_BLOCK));
    public static final Block NETHERITE_CHAIN = registerBlock("netherite_chain", ChainBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_CHAIN));
    public static final Block NETHERITE_BARS = registerBlock("netherite_bars", IronBarsBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BARS).sound(SoundType.NETHERITE_BLOCK));
    /**
     * Netherite doors and trapdoors use the mod's own NETHERITE block set type from ModBlockSets
     * instead of a vanilla one.
     */
    public static final Block NETHERITE_DOOR = registerBlock("netherite_door", (props) -> new DoorBlock(ModBlockSets.NETHERITE, props), BlockBehaviour.Properties.ofFullCopy(Blocks.NETHERITE_BLOCK).noOcclusion().isValidSpawn(Blocks::never));
    public static final Block NETHERITE_TRAPDOOR = registerBlock("netherite_trapdoor", (props) -> new TrapDoorBlock(ModBlockSets.NETHERITE, props), BlockBehaviour.Properties.ofFullCopy(Blocks.NETHERITE_BLOCK).noOcclusion().isValidSpawn(Blocks::never));

    /**
     * Waxed hoppers are built as CopperHopperBlock, which ignores the state, and unwaxed ones as
     * WeatheringHopperBlock, which receives it; all stages share hopper properties with copper
     * sounds.
     */
    public static final WeatheringCopperCollection<Block> COPPER_HOPPER = registerWeatheringCopper("copper_hopper", (ws, props) -> new CopperHopperBlock(props), WeatheringHopperBlock::new,
            (ws) -> BlockBehaviour.Properties.ofFullCopy(Blocks.HOPPER).sound(SoundType.COPPER));

    public static final Block GOLD_HOPPER = registerBlock("gold_hopper", GoldHopperBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.HOPPER).sound(SoundType.METAL));
    public static final Block NETHERITE_HOPPER = registerBlock("netherite_hopper", NetheriteHopperBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.HOPPER).sound(SoundType.NETHERITE_BLOCK));

    /**
     * Copper plates pass 75 as the weighted plate's weight argument with the copper block set
     * type; unwaxed stages use WeatheringPressurePlate so they can oxidize.
     */
    public static final WeatheringCopperCollection<Block> WEIGHTED_PRESSURE_PLATE = registerWeatheringCopper("weighted_pressure_plate", (ws, props) -> new WeightedPressurePlateBlock(75, BlockSetType.COPPER, props), WeatheringPressurePlate::new,
            (ws) -> BlockBehaviour.Properties.ofFullCopy(Blocks.LIGHT_WEIGHTED_PRESSURE_PLATE));
    public static final Block REINFORCED_WEIGHTED_PRESSURE_PLATE = registerBlock("reinforced_weighted_pressure_plate", (props -> new WeightedPressurePlateBlock(300, ModBlockSets.NETHERITE, props)), BlockBehaviour.Properties.ofFullCopy(Blocks.HEAVY_WEIGHTED_PRESSURE_PLATE));

    public static List<Block> COPPER_HOPPERS = new ArrayList<>();
    public static List<Block> COPPER_PRESSURE_PLATES = new ArrayList<>();

    // Flat lists of every copper hopper and copper pressure plate variant
    static {
        // The static block runs after the field initializers above, in textual order, so both
        // collections are already registered when copied; list order follows the collections'
        // forEach order.
        COPPER_HOPPER.forEach(COPPER_HOPPERS::add);
        WEIGHTED_PRESSURE_PLATE.forEach(COPPER_PRESSURE_PLATES::add);
    }

    private static <WaxedBlock extends Block, WeatheringBlock extends Block & WeatheringCopper> WeatheringCopperCollection<Block> registerWeatheringCopper(String name,
                                                                                                                                                         BiFunction<WeatheringCopper.WeatherState, BlockBehaviour.Properties, WaxedBlock> waxedFactory, BiFunction<WeatheringCopper.WeatherState, BlockBehaviour.Properties, WeatheringBlock> weatheringFactory, Function<WeatheringCopper.WeatherState, BlockBehaviour.Properties> properties) {

        // create(name) fills every slot with the base name and prefixWithState adds each slot's
        // state to it, giving eight distinct ids.
        WeatheringCopperCollection<String> ids = WeatheringCopperCollection.prefixWithState(WeatheringCopperCollection.create(name));

        // registerBlocks registers each id through registerBlock, using the waxed factory for
        // waxed slots and the weathering factory for the rest, with properties from the state
        // function.
        return WeatheringCopperCollection.registerBlocks(ids, ModBlocks::registerBlock, waxedFactory, weatheringFactory, properties);
    }

    public static void register() {
        // CampfireBlock creates the vanilla campfire block entity, so the copper campfire must be
        // a valid block for that type before it can hold one.
        BlockEntityTypes.CAMPFIRE.addValidBlock(COPPER_CAMPFIRE);
        // Registers each copper family's weathering, next-stage and waxed pairings with Fabric, so
        // oxidation, scraping and waxing move between the collection's variants.
        OxidizableBlocksRegistry.registerWeatheringCopperBlocks(COPPER_HOPPER);
        OxidizableBlocksRegistry.registerWeatheringCopperBlocks(COPPER_UNLIT_LANTERN);
        OxidizableBlocksRegistry.registerWeatheringCopperBlocks(WEIGHTED_PRESSURE_PLATE);
        // Tab listeners only attach here; they run later, each time the game builds the matching
        // tab's contents.
        addItemsToCreativeTab();
        Paritem.LOGGER.info("Getting that guy his Blocks");
    }

    private static WeatheringCopperCollection<Item> itemsFromBlocks(WeatheringCopperCollection<Block> blocks) {
        return blocks.map(Block::asItem);
    }

    public static void addItemsToCreativeTab() {
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS).register(entries -> {
            // Each insertAfter places items directly after its anchor, so call order sets the
            // result: these five calls yield soul lantern, unlit lantern, redstone lantern, unlit
            // redstone lantern, lava lantern, unlit lava lantern.
            entries.insertAfter(Items.SOUL_LANTERN, REDSTONE_LANTERN);
            entries.insertAfter(REDSTONE_LANTERN, LAVA_LANTERN);

            entries.insertAfter(Items.SOUL_LANTERN, UNLIT_LANTERN);
            entries.insertAfter(REDSTONE_LANTERN, REDSTONE_UNLIT_LANTERN);
            entries.insertAfter(LAVA_LANTERN, UNLIT_LAVA_LANTERN);
            // Unlit copper lanterns follow the last vanilla copper lantern, the waxed oxidized
            // one, in the collection's iteration order.
            addWeatheringSet(entries, Items.COPPER_LANTERN.waxed().oxidized(), COPPER_UNLIT_LANTERN);

            // Varargs keep the listed order, so the copper campfire sits directly after the soul
            // campfire and the redstone campfire after it.
            entries.insertAfter(Items.SOUL_CAMPFIRE, COPPER_CAMPFIRE, REDSTONE_CAMPFIRE);

            entries.insertAfter(Items.JACK_O_LANTERN, SOUL_JACKOLANTERN, COPPER_JACKOLANTERN, REDSTONE_JACKOLANTERN);

            entries.insertAfter(Items.IRON_CHAIN, GOLD_CHAIN, NETHERITE_CHAIN);
            entries.insertAfter(Items.IRON_BARS, GOLD_BARS, NETHERITE_BARS);
        });
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.REDSTONE_BLOCKS).register(entries -> {
            entries.insertAfter(Items.REDSTONE_TORCH, REDSTONE_LANTERN, REDSTONE_CAMPFIRE, REDSTONE_JACKOLANTERN);

            addWeatheringSet(entries, Items.HOPPER, COPPER_HOPPER);
            // The gold and netherite hoppers anchor on the waxed oxidized copper hopper, so
            // addWeatheringSet on the line above must run first to put that anchor in the tab.
            entries.insertAfter(COPPER_HOPPER.waxed().oxidized(), GOLD_HOPPER, NETHERITE_HOPPER);

            addWeatheringSet(entries, Items.LIGHT_WEIGHTED_PRESSURE_PLATE, WEIGHTED_PRESSURE_PLATE);
            entries.insertAfter(Items.HEAVY_WEIGHTED_PRESSURE_PLATE, REINFORCED_WEIGHTED_PRESSURE_PLATE);

        });
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.BUILDING_BLOCKS).register(entries -> {
            entries.insertAfter(Items.GOLD_BLOCK, GOLD_BARS, GOLD_DOOR, GOLD_TRAPDOOR, GOLD_CHAIN);
            entries.insertAfter(Items.NETHERITE_BLOCK, NETHERITE_BARS, NETHERITE_DOOR, NETHERITE_TRAPDOOR, NETHERITE_CHAIN, REINFORCED_WEIGHTED_PRESSURE_PLATE);
        });
    }

    /**
     * Converts the eight blocks to their items in forEach order and inserts them as one group, so
     * they stay contiguous and ordered after the anchor.
     */
    private static void addWeatheringSet(FabricCreativeModeTabOutput entries, Item after, WeatheringCopperCollection<Block> set) {
        List<Item> items = new ArrayList<>();
        set.forEach(block -> items.add(block.asItem()));
        entries.insertAfter(after, items.toArray(Item[]::new));
    }

    /**
     * Overload used by the field initializers; it always registers a block item.
     */
    private static Block registerBlock(String name, Function<BlockBehaviour.Properties, Block> factory, BlockBehaviour.Properties properties) {
        return registerBlock(name, factory, properties, true);
    }

    private static Block registerBlock(String name, Function<BlockBehaviour.Properties, Block> factory, BlockBehaviour.Properties properties, boolean buildItem) {
        // Block and item share this id, so each block item is registered under the same name as
        // its block.
        Identifier id = Identifier.tryBuild(Paritem.MOD_ID, name);
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, id);
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, id);

        // The block key is set on the properties before the factory runs, since the block reads
        // its id from its properties when constructed.
        Block block = factory.apply(properties.setId(blockKey));

        if (buildItem)
            Registry.register(BuiltInRegistries.ITEM, itemKey, new BlockItem(block, new Item.Properties().setId(itemKey)));

        return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
    }
}
