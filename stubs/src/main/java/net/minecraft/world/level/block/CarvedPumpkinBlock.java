// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.Property;

public class CarvedPumpkinBlock extends Block {
    public static final Property<Direction> FACING = new Property<>("facing");
    public CarvedPumpkinBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH)); }
}
