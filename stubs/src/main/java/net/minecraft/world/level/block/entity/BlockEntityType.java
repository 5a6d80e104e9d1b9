// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    private final Set<Block> validBlocks;
    public BlockEntityType(Set<Block> validBlocks) { this.validBlocks = new HashSet<>(validBlocks); }
    public boolean isValid(BlockState state) { return validBlocks.contains(state.getBlock()); }
    public void addValidBlock(Block block) { validBlocks.add(block); }
}
