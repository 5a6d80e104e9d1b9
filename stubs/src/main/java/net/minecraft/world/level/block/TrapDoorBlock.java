// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class TrapDoorBlock extends Block {
    /**
     * The set type is ignored here; Minecraft's TrapDoorBlock keeps it.
     */
    public TrapDoorBlock(BlockSetType type, Properties properties) { super(properties); }
}
