// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CampfireBlockEntity extends BlockEntity {
    public CampfireBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityTypes.CAMPFIRE, pos, state); }
}
