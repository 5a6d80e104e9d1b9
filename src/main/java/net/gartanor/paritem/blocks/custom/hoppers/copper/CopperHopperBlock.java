/*
 * A hopper block that creates a CopperHopperBlockEntity and, on the server only, ticks it with
 * that entity's own pushItemsTick rather than the vanilla hopper tick.
 */
package net.gartanor.paritem.blocks.custom.hoppers.copper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.gartanor.paritem.blocks.ModBlockEntities;

public class CopperHopperBlock extends HopperBlock {

    public CopperHopperBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CopperHopperBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // createTickerHelper gives null when the type asked for is not COPPER_HOPPER, so only that
        // entity type is ticked this way.
        return level.isClientSide() ? null : createTickerHelper(type, ModBlockEntities.COPPER_HOPPER, CopperHopperBlockEntity::pushItemsTick);
    }
}
