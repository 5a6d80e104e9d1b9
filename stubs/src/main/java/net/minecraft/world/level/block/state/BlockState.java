// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public record BlockState(Block block, Map<Property<?>, Object> values) {
    public Block getBlock() { return block; }
    public boolean is(TagKey<Block> tag) { return tag.contains(block); }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }
    /**
     * A missing property throws NullPointerException with the property's name, where the game
     * throws IllegalArgumentException.
     */
    public <T> T getValue(Property<T> property) { return (T) Objects.requireNonNull(values.get(property), property.name()); }
    /**
     * Accepts and adds any property, while the game allows only properties the block declares and
     * throws otherwise.
     */
    public <T, V extends T> BlockState setValue(Property<T> property, V value) {
        Map<Property<?>, Object> copy = new HashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, Map.copyOf(copy));
    }
    public int getLightEmission() { return block.properties.lightEmission.applyAsInt(this); }
    public int getSignal(BlockGetter level, BlockPos pos, Direction direction) { return block.getSignal(this, level, pos, direction); }
    public int getDirectSignal(BlockGetter level, BlockPos pos, Direction direction) { return block.getDirectSignal(this, level, pos, direction); }
    public VoxelShape getShape(BlockGetter level, BlockPos pos) { return block.getShape(this, level, pos, CollisionContext.empty()); }
    public InteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hitResult) { return block.useItemOn(stack, this, level, hitResult.getBlockPos(), player, hand, hitResult); }
    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) { return block.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult); }
    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { block.randomTick(this, level, pos, random); }
}
