/*
 * Defines a carved pumpkin variant that is always a redstone source and emits full strength 15
 * toward a single side derived from its FACING property, with the same value as both weak and
 * direct signal.
 */
package net.gartanor.paritem.blocks.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.CarvedPumpkinBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class RedstoneJackOLantern extends CarvedPumpkinBlock {

    public RedstoneJackOLantern(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected boolean isSignalSource(BlockState blockState) {
        return true;
    }

    @Override
    protected int getSignal(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, Direction direction) {
        // The powered side is the query direction equal to FACING reversed: a pumpkin facing NORTH
        // returns 15 only when asked with SOUTH, and 0 for the other five directions.
        if (blockState.getValue(FACING).getOpposite() == direction) {
            return 15;
        } else {
            return 0;
        }
    }

    @Override
    protected int getDirectSignal(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, Direction direction) {
        return this.getSignal(blockState, blockGetter, blockPos, direction);
    }
}
