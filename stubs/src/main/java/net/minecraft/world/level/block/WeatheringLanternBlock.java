// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class WeatheringLanternBlock extends LanternBlock implements WeatheringCopper {
    private final WeatherState weatherState;
    public WeatheringLanternBlock(WeatherState weatherState, Properties properties) { super(properties); this.weatherState = weatherState; }
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { changeOverTime(state, level, pos, random); }
    public WeatherState getAge() { return weatherState; }
}
