// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.block.WeatheringCopper.WeatherState;
import net.minecraft.world.level.block.state.BlockBehaviour;

public record WeatheringCopperCollection<T>(Variants<T> weathering, Variants<T> waxed) {
    public record Variants<T>(T unaffected, T exposed, T weathered, T oxidized) {
        public T get(WeatherState state) { return List.of(unaffected, exposed, weathered, oxidized).get(state.ordinal()); }
        private static <T> Variants<T> of(Function<WeatherState, T> values) { return new Variants<>(values.apply(WeatherState.UNAFFECTED), values.apply(WeatherState.EXPOSED), values.apply(WeatherState.WEATHERED), values.apply(WeatherState.OXIDIZED)); }
    }
    public interface Register {
        Block register(String name, Function<BlockBehaviour.Properties, Block> factory, BlockBehaviour.Properties properties);
    }
    public static <T> WeatheringCopperCollection<T> of(BiFunction<WeatherState, Boolean, T> values) {
        Variants<T> weathering = Variants.of(state -> values.apply(state, false));
        return new WeatheringCopperCollection<>(weathering, Variants.of(state -> values.apply(state, true)));
    }
    public T get(WeatherState state, boolean waxed) { return (waxed ? this.waxed : weathering).get(state); }
    public static <T> WeatheringCopperCollection<T> create(T value) { return of((state, waxed) -> value); }
    public static WeatheringCopperCollection<String> prefixWithState(WeatheringCopperCollection<String> names) { return of((state, waxed) -> (waxed ? "waxed_" : "") + (state == WeatherState.UNAFFECTED ? "" : state.name().toLowerCase(Locale.ROOT) + "_") + names.get(state, waxed)); }
    public static <WaxedBlock extends Block, WeatheringBlock extends Block & WeatheringCopper> WeatheringCopperCollection<Block> registerBlocks(
            WeatheringCopperCollection<String> names, Register register, BiFunction<WeatherState, BlockBehaviour.Properties, WaxedBlock> waxedFactory,
            BiFunction<WeatherState, BlockBehaviour.Properties, WeatheringBlock> weatheringFactory, Function<WeatherState, BlockBehaviour.Properties> properties) {
        return of((state, waxed) -> register.register(names.get(state, waxed),
                waxed ? props -> waxedFactory.apply(state, props) : props -> weatheringFactory.apply(state, props), properties.apply(state)));
    }
    public <R> WeatheringCopperCollection<R> map(Function<? super T, ? extends R> mapper) { return of((state, waxed) -> mapper.apply(get(state, waxed))); }
    public void forEach(Consumer<? super T> action) {
        for (boolean waxed : new boolean[] {false, true}) {
            for (WeatherState state : WeatherState.values()) { action.accept(get(state, waxed)); }
        }
    }
}
