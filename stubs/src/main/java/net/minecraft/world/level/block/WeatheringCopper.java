// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public interface WeatheringCopper {
    Map<Block, Block> NEXT_BY_BLOCK = new HashMap<>();
    WeatherState getAge();
    default Optional<BlockState> getNext(BlockState state) { return Optional.ofNullable(NEXT_BY_BLOCK.get(state.getBlock())).map(next -> next.withPropertiesOf(state)); }
    /**
     * Advances at once whenever a next stage exists, while the game advances only on a random
     * chance.
     */
    default void changeOverTime(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { getNext(state).ifPresent(next -> level.setBlock(pos, next, 3)); }
    enum WeatherState {
        UNAFFECTED, EXPOSED, WEATHERED, OXIDIZED;
        public static final Codec<WeatherState> CODEC = new Codec<>();
        public WeatherState next() { return values()[Math.min(ordinal() + 1, OXIDIZED.ordinal())]; }
        public WeatherState previous() { return values()[Math.max(ordinal() - 1, 0)]; }
    }
}
