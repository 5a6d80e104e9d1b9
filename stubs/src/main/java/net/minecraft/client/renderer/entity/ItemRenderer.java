// Stand-in for Minecraft: not the real class.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

/**
 * renderStatic just records stack copies instead of drawing them.
 */
public class ItemRenderer {
    public final List<ItemStack> renderedItems = new ArrayList<>();
    public void renderStatic(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack, MultiBufferSource buffers, Level level, int seed) { renderedItems.add(stack.copy()); }
}
