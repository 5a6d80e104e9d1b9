// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public class HopperBlock extends Block {
    public static final Property<Direction> FACING = new Property<>("facing");
    public static final Property<Boolean> ENABLED = new Property<>("enabled");
    public HopperBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(FACING, Direction.DOWN).setValue(ENABLED, true)); }
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new HopperBlockEntity(pos, state); }
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) { return level.isClientSide() ? null : createTickerHelper(type, BlockEntityTypes.HOPPER, HopperBlockEntity::pushItemsTick); }
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Unlike Minecraft, no inspect-hopper statistic is awarded when the menu opens.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof HopperBlockEntity hopper) { player.openMenu(hopper); }
        return InteractionResult.SUCCESS;
    }
}
