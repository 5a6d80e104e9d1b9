/*
 * A weighted copper pressure plate that ages like other copper: each random tick goes to
 * WeatheringCopper's changeOverTime, which may swap in the next stage's block, and getAge reports
 * the stage fixed at construction.
 */
package net.gartanor.paritem.blocks.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.WeightedPressurePlateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class WeatheringPressurePlate extends WeightedPressurePlateBlock implements WeatheringCopper {
    private final WeatheringCopper.WeatherState weatherState;

    public WeatheringPressurePlate(WeatheringCopper.WeatherState weatherState, BlockBehaviour.Properties properties) {
        // 75 is passed as the parent's maximum weight, between the vanilla light (15) and heavy
        // (150) plates.
        super(75, BlockSetType.COPPER, properties);
        this.weatherState = weatherState;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        this.changeOverTime(state, level, pos, random);
    }

    @Override
    public WeatheringCopper.WeatherState getAge() {
        return this.weatherState;
    }
}
