// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.UseOnContext;

public class MinecartItem extends Item {
    private final EntityType<?> type;
    public MinecartItem(EntityType<?> type, Properties properties) { super(properties); this.type = type; }
    public InteractionResult useOn(UseOnContext context) {
        if (!context.getLevel().getBlockState(context.getClickedPos()).is(BlockTags.RAILS)) return InteractionResult.FAIL;
        if (context.getLevel().isClientSide()) return InteractionResult.SUCCESS;
        Entity cart = type.create(context.getLevel());
        BlockPos pos = context.getClickedPos();
        // A fixed offset ignores ascending rails, which Minecraft raises half a block, and no
        // collision check precedes placement.
        cart.setPos(pos.getX() + 0.5, pos.getY() + 0.0625, pos.getZ() + 0.5);
        context.getLevel().addFreshEntity(cart);
        context.getItemInHand().consume(1, context.getPlayer());
        return InteractionResult.SUCCESS_SERVER;
    }
}
