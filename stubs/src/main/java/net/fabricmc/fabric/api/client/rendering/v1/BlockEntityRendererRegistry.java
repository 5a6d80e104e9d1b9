// Stand-in for Fabric: not the real class.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.entity.*;

/**
 * Keeps providers in a map so get returns the one registered.
 */
public class BlockEntityRendererRegistry {
    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();
    public static <E extends BlockEntity> void register(BlockEntityType<E> type, BlockEntityRendererProvider<? super E> provider) { PROVIDERS.put(type, provider); }
    public static <E extends BlockEntity> BlockEntityRendererProvider<E> get(BlockEntityType<E> type) { return (BlockEntityRendererProvider<E>) PROVIDERS.get(type); }
}
