// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class HoneycombItem extends Item {
    /**
     * Starts empty and mutable, while Minecraft's WAXABLES is a fixed memoized copper pairing.
     */
    public static final Map<Block, Block> WAXABLES = new HashMap<>();
    public HoneycombItem(Properties properties) { super(properties); }
    public InteractionResult useOn(UseOnContext context) {
        BlockPos pos = context.getClickedPos();
        BlockState state = context.getLevel().getBlockState(pos);
        Block waxed = WAXABLES.get(state.getBlock());
        if (waxed == null) return InteractionResult.PASS;
        context.getLevel().setBlock(pos, waxed.withPropertiesOf(state), 11);
        context.getItemInHand().consume(1, context.getPlayer());
        return InteractionResult.SUCCESS;
    }
}
