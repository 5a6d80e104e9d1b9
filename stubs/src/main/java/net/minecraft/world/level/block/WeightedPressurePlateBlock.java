// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.phys.AABB;

public class WeightedPressurePlateBlock extends Block {
    private final int maxWeight;
    public WeightedPressurePlateBlock(int maxWeight, BlockSetType type, Properties properties) { super(properties); this.maxWeight = maxWeight; }
    protected int getSignalStrength(Level level, BlockPos pos) {
        AABB touch = new AABB(pos.getX() + 0.0625, pos.getY(), pos.getZ() + 0.0625, pos.getX() + 0.9375, pos.getY() + 0.25, pos.getZ() + 0.9375);
        int count = Math.min(level.getEntitiesOfClass(Entity.class, touch, entity -> true).size(), maxWeight);
        return count > 0 ? (int) Math.ceil((float) count / maxWeight * 15.0F) : 0;
    }
    /**
     * Recounts entities on each call, while the game returns the power stored in the block state.
     */
    protected int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return level instanceof Level world ? getSignalStrength(world, pos) : 0; }
}
