// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

public class LanternBlock extends Block {
    /**
     * No waterlogged property, unlike Minecraft's lantern.
     */
    public static final Property<Boolean> HANGING = new Property<>("hanging");
    public LanternBlock(Properties properties) { super(properties); registerDefaultState(defaultBlockState().setValue(HANGING, false)); }
}
