// Stand-in for Fabric: not the real class.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Unlike Fabric's, create here drops the factory; build keeps only the blocks.
 */
public class FabricBlockEntityTypeBuilder<T extends BlockEntity> {
    private final Set<Block> blocks;
    private FabricBlockEntityTypeBuilder(Set<Block> blocks) { this.blocks = blocks; }
    public static <T extends BlockEntity> FabricBlockEntityTypeBuilder<T> create(Factory<? extends T> factory, Block... blocks) { return new FabricBlockEntityTypeBuilder<>(Set.of(blocks)); }
    public BlockEntityType<T> build() { return new BlockEntityType<>(blocks); }
    public interface Factory<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }
}
