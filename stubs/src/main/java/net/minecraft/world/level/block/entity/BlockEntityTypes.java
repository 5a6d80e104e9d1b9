// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import net.minecraft.world.level.block.Blocks;

public class BlockEntityTypes {
    /**
     * Minecraft also lists the soul campfire.
     */
    public static final BlockEntityType<CampfireBlockEntity> CAMPFIRE = new BlockEntityType<>(Set.of(Blocks.CAMPFIRE));
    public static final BlockEntityType<HopperBlockEntity> HOPPER = new BlockEntityType<>(Set.of(Blocks.HOPPER));
}
