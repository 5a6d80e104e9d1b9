/*
 * Defines a hopper block whose outline is built from voxel boxes once, at construction. The
 * outline is a hollow square bowl on top plus a spout with one-pixel walls, chosen by the FACING
 * property, that points either straight down or toward one horizontal direction. The same shape
 * serves for outline and interaction. The block creates a NetheriteHopperBlockEntity, whose
 * server-side ticker is NetheriteHopperBlockEntity.pushItemsTick.
 */
package net.gartanor.paritem.blocks.custom.hoppers.netherite;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.gartanor.paritem.blocks.ModBlockEntities;

public class NetheriteHopperBlock extends HopperBlock {

    /**
     * Per-state shape lookup precomputed by makeShapes, so getShape does no geometry work per
     * call.
     */
    private final Function<BlockState, VoxelShape> shapes;

    public NetheriteHopperBlock(BlockBehaviour.Properties properties) {
        super(properties);

        // Coordinates are in sixteenths of a block: a column 12 wide centred on the block spans x
        // and z from 2 to 14 and rises from y 11 to the top. Subtracting it from the top box (y 10
        // to 16) leaves a two-pixel rim around a floor one pixel thick at y 10 to 11.
        VoxelShape inside = Block.column(12.0, 11.0, 16.0);
        this.shapes = this.makeShapes(inside);
    }

    private Function<BlockState, VoxelShape> makeShapes(VoxelShape inside) {
        // top ring around the opening
        VoxelShape topRingOuter = Block.box(0.0, 10.0, 0.0, 16.0, 16.0, 16.0);

        // remove interior from top ring so ring is a frame + face, not solid
        VoxelShape topRing = Shapes.join(topRingOuter, inside, BooleanOp.ONLY_FIRST);

        // downward funnel, hollowed by the inner box
        VoxelShape downFunnelOuter = Block.box(4.0, 0.0, 4.0, 12.0, 10.0, 12.0);
        // The inner box starts at y -1, below the outer box, so subtracting it opens the spout's
        // bottom face; the walls left behind are one pixel thick (x and z from 4 to 5 and from 11
        // to 12).
        VoxelShape downFunnelInner = Block.box(5.0, -1.0, 5.0, 11.0, 10.0, 11.0);

        VoxelShape downFunnel = Shapes.join(downFunnelOuter, downFunnelInner, BooleanOp.ONLY_FIRST);

        // directional funnel, spanning [4..12] across and pointing north
        VoxelShape northFunnelOuter  = Block.box(4.0, 2.0,  0.0, 12.0, 10.0, 12.0);
        // The inner box runs from z 0 to 11 against an outer box from 0 to 12, so the spout is
        // open at its north end and keeps a one-pixel back wall at z 11 to 12.
        VoxelShape northFunnelInner  = Block.box(5.0, 3.0,  0.0, 11.0, 9.0, 11.0);

        VoxelShape northFunnel = Shapes.join(northFunnelOuter, northFunnelInner, BooleanOp.ONLY_FIRST);

        // rotateAll turns the north-facing shape into one map entry for each horizontal direction.
        Map<Direction, VoxelShape> horizontalSpouts =
                Shapes.rotateAll(northFunnel);

        Map<Direction, VoxelShape> spouts =
                new EnumMap<>(Direction.class);

        spouts.putAll(horizontalSpouts);
        spouts.put(Direction.DOWN, downFunnel);
        // UP gets the same downward spout shape as DOWN, so every FACING value finds an entry.
        spouts.put(Direction.UP,   downFunnel);

        // Shapes depend on FACING only; passing ENABLED tells getShapeForEachState to ignore that
        // property, so enabled and disabled states share one shape.
        return this.getShapeForEachState(state -> {
            Direction facing = state.getValue(FACING);

            if (facing == Direction.DOWN) {
                // base + down spout
                return Shapes.or(topRing, spouts.get(facing));
            } else {
                // base + facing spout
                return Shapes.or(topRing, spouts.get(facing));
            }
        }, ENABLED);
    }

    @Override
    protected VoxelShape getShape(BlockState state,
                                  BlockGetter level,
                                  BlockPos pos,
                                  CollisionContext context) {
        return this.shapes.apply(state);
    }

    @Override
    protected VoxelShape getInteractionShape(BlockState state,
                                             BlockGetter level,
                                             BlockPos pos) {
        // Interaction hits use the same hollow outline, computed with an empty collision context
        // because none is supplied here.
        return this.getShape(state, level, pos, CollisionContext.empty());
    }



    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new NetheriteHopperBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Ticks only on the server, and only when the requested type is NETHERITE_HOPPER;
        // createTickerHelper returns null when the types differ.
        return level.isClientSide()
                ? null
                : createTickerHelper(
                type,
                ModBlockEntities.NETHERITE_HOPPER,
                NetheriteHopperBlockEntity::pushItemsTick
        );
    }
}
