// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour implements ItemLike {
    private BlockState defaultState = new BlockState(this, Map.of());
    private Item item;
    public Block(Properties properties) { super(properties); }
    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { return Shapes.box(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16); }
    public static VoxelShape column(double size, double minY, double maxY) { return box(8 - size / 2, minY, 8 - size / 2, 8 + size / 2, maxY, 8 + size / 2); }
    protected final void registerDefaultState(BlockState state) { this.defaultState = state; }
    public final BlockState defaultBlockState() { return defaultState; }
    public BlockState withPropertiesOf(BlockState source) {
        BlockState state = defaultState;
        for (Map.Entry<Property<?>, Object> entry : source.values().entrySet()) { if (state.hasProperty(entry.getKey())) state = state.setValue(uncheck(entry.getKey()), entry.getValue()); }
        return state;
    }
    private static Property<Object> uncheck(Property<?> property) { return (Property<Object>) property; }
    /**
     * Returns the function as given; Minecraft precomputes and caches a shape per state, skipping
     * the ignored properties.
     */
    protected Function<BlockState, VoxelShape> getShapeForEachState(Function<BlockState, VoxelShape> shapes, Property<?>... ignored) { return shapes; }
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return null; }
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) { return null; }
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(BlockEntityType<A> type, BlockEntityType<E> expected, BlockEntityTicker<? super E> ticker) { return expected == type ? (BlockEntityTicker<A>) ticker : null; }
    public void setItem(Item item) { this.item = item; }
    /**
     * Null until a BlockItem is built for this block; Minecraft returns the air item instead.
     */
    public Item asItem() { return item; }
}
