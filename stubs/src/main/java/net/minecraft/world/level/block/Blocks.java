// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class Blocks {
    public static final Block AIR = register("air", Block::new, BlockBehaviour.Properties.of());
    public static final Block GOLD_BLOCK = register("gold_block", Block::new, BlockBehaviour.Properties.of());
    public static final Block NETHERITE_BLOCK = register("netherite_block", Block::new, BlockBehaviour.Properties.of());
    public static final Block LANTERN = register("lantern", LanternBlock::new, BlockBehaviour.Properties.of().lightLevel(state -> 15));
    public static final WeatheringCopperCollection<Block> COPPER_LANTERN = WeatheringCopperCollection.registerBlocks(
            WeatheringCopperCollection.prefixWithState(WeatheringCopperCollection.create("copper_lantern")), Blocks::register,
            (state, props) -> new LanternBlock(props), WeatheringLanternBlock::new,
            state -> BlockBehaviour.Properties.of().lightLevel(s -> 15));
    public static final Block CAMPFIRE = register("campfire", props -> new CampfireBlock(true, 1, props), BlockBehaviour.Properties.of().lightLevel(litBlockEmission(15)));
    public static final Block JACK_O_LANTERN = register("jack_o_lantern", CarvedPumpkinBlock::new, BlockBehaviour.Properties.of().lightLevel(state -> 15));
    public static final Block IRON_CHAIN = register("iron_chain", ChainBlock::new, BlockBehaviour.Properties.of());
    public static final Block IRON_BARS = register("iron_bars", IronBarsBlock::new, BlockBehaviour.Properties.of());
    /**
     * RAIL is a plain Block here, while the game registers it as a RailBlock.
     */
    public static final Block RAIL = register("rail", Block::new, BlockBehaviour.Properties.of());
    public static final Block HOPPER = register("hopper", HopperBlock::new, BlockBehaviour.Properties.of());
    public static final Block LIGHT_WEIGHTED_PRESSURE_PLATE = register("light_weighted_pressure_plate", props -> new WeightedPressurePlateBlock(15, BlockSetType.GOLD, props), BlockBehaviour.Properties.of());
    public static final Block HEAVY_WEIGHTED_PRESSURE_PLATE = register("heavy_weighted_pressure_plate", props -> new WeightedPressurePlateBlock(150, BlockSetType.IRON, props), BlockBehaviour.Properties.of());
    static {
        // Tags are filled in code here, while the game loads block tags from data packs.
        BlockTags.RAILS.add(RAIL);
    }
    public static ToIntFunction<BlockState> litBlockEmission(int light) { return state -> state.getValue(CampfireBlock.LIT) ? light : 0; }
    public static boolean never(BlockState state, BlockGetter level, BlockPos pos, EntityType<?> type) { return false; }
    public static Block register(String name, Function<BlockBehaviour.Properties, Block> factory, BlockBehaviour.Properties properties) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
    }
}
