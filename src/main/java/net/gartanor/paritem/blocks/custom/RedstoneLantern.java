/*
 * Defines a lantern variant that is always a redstone source and emits full strength 15 on five of
 * the six query directions, with the excluded direction depending on the HANGING property.
 */
package net.gartanor.paritem.blocks.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class RedstoneLantern extends LanternBlock {

    public RedstoneLantern(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected boolean isSignalSource(BlockState blockState) {
        return true;
    }

    @Override
    protected int getSignal(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, Direction direction) {
        // getDirectSignal is not overridden here, so unlike getSignal its value comes from the
        // behaviour inherited from LanternBlock.
        boolean hanging = blockState.getValue(HANGING);
        //a hanging lantern powers every side but UP, a standing one every side but DOWN

        if (hanging) {
            if (direction != Direction.UP) {
                return 15;
            } else {
                return 0;
            }
        } else {
            if(direction != Direction.DOWN) {
                return 15;
            } else {
                return 0;
            }
        }
    }
}
