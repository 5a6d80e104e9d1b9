/*
 * Draws each filled slot of the redstone campfire as a small flat item on top of the block. Each
 * slot sits at its own quarter turn, and the set of turns is rotated to follow the block's FACING.
 */
package net.gartanor.paritem.client;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.phys.Vec3;
import net.gartanor.paritem.blocks.custom.RedstoneCampfireBlockEntity;

import org.joml.Quaternionf;

public class RedstoneCampfireRenderer implements BlockEntityRenderer<RedstoneCampfireBlockEntity> {
    private final ItemRenderer itemRenderer;

    public RedstoneCampfireRenderer(BlockEntityRendererProvider.Context context) {
        this.itemRenderer = context.getItemRenderer();
    }

    @Override
    public void render(RedstoneCampfireBlockEntity campfire, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay, Vec3 cameraPosition) {
        Direction facing = campfire.getBlockState().getValue(CampfireBlock.FACING);
        // The position hash plus the slot seeds renderStatic, so each item's model stays steady
        // from frame to frame.
        int seed = campfire.getBlockPos().hashCode();

        for (int slot = 0; slot < campfire.getContainerSize(); slot++) {
            ItemStack stack = campfire.getItem(slot);
            if (stack.isEmpty()) continue;
            poseStack.pushPose();
            poseStack.translate(0.5F, 0.44921875F, 0.5F);
            // Example: slot 1 with a facing whose 2D value is 3 gives (1 + 3) % 4 = 0, south; the
            // four slots always get four different directions.
            Direction corner = Direction.from2DDataValue((slot + facing.get2DDataValue()) % 4);
            poseStack.mulPose(new Quaternionf().rotationY((float) Math.toRadians(-corner.toYRot())));
            poseStack.mulPose(new Quaternionf().rotationX((float) Math.toRadians(90.0F)));
            // Applied after the turns, this shift moves the item off center toward its slot's
            // side; the scale then shrinks it to 0.375 of full size.
            poseStack.translate(-0.3125F, -0.3125F, 0.0F);
            poseStack.scale(0.375F, 0.375F, 0.375F);
            itemRenderer.renderStatic(stack, ItemDisplayContext.FIXED, packedLight, packedOverlay, poseStack, bufferSource, campfire.getLevel(), seed + slot);
            poseStack.popPose();
        }
    }
}
