/*
 * A hopper block that creates a GoldHopperBlockEntity yet ticks it, on the server only, with the
 * vanilla HopperBlockEntity.pushItemsTick, so any gold-specific behaviour has to come from entity
 * methods that the vanilla tick calls.
 */
package net.gartanor.paritem.blocks.custom.hoppers.gold;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.gartanor.paritem.blocks.ModBlockEntities;

public class GoldHopperBlock extends HopperBlock {

    public GoldHopperBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new GoldHopperBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // createTickerHelper returns null unless the requested type is GOLD_HOPPER, and the client
        // gets no ticker.
        return level.isClientSide() ? null : createTickerHelper(type, ModBlockEntities.GOLD_HOPPER, HopperBlockEntity::pushItemsTick);
    }
}
