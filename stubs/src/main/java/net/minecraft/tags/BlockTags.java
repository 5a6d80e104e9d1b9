// Stand-in for Minecraft: not the real class.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> RAILS = new TagKey<>();
}
