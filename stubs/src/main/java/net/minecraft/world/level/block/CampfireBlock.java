// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class CampfireBlock extends Block {
    public static final Property<Boolean> LIT = new Property<>("lit");
    public static final Property<Direction> FACING = new Property<>("facing");
    public CampfireBlock(boolean spawnParticles, int fireDamage, Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(LIT, true).setValue(FACING, Direction.NORTH));
    }
    /**
     * Spawns nothing here, while the game adds campfire smoke particles.
     */
    public static void makeParticles(Level level, BlockPos pos, boolean isSignalFire, boolean spawnExtraSmoke) { }
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new CampfireBlockEntity(pos, state); }
}
