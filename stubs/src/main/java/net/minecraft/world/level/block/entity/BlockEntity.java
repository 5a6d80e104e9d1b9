// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos worldPosition;
    private BlockState blockState;
    protected Level level;
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.worldPosition = pos;
        this.blockState = state;
        if (!isValidBlockState(state)) throw new IllegalStateException("Invalid block entity " + getClass().getSimpleName() + " state at " + pos + ", got " + state);
    }
    public boolean isValidBlockState(BlockState state) { return type.isValid(state); }
    public BlockEntityType<?> getType() { return type; }
    public BlockPos getBlockPos() { return worldPosition; }
    public BlockState getBlockState() { return blockState; }
    public void setBlockState(BlockState state) { this.blockState = state; }
    public Level getLevel() { return level; }
    public void setLevel(Level level) { this.level = level; }
    /**
     * Does nothing here, and neither does the static form below, while the game marks the chunk
     * for saving and updates nearby comparators.
     */
    public void setChanged() { }
    protected static void setChanged(Level level, BlockPos pos, BlockState state) { }
    protected void loadAdditional(ValueInput input) { }
    protected void saveAdditional(ValueOutput output) { }
    public void preRemoveSideEffects(BlockPos pos, BlockState state) { if (this instanceof Container container) Containers.dropContents(level, pos, container); }
}
