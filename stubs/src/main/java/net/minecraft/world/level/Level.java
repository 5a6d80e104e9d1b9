// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements BlockGetter {
    public final RandomSource random = RandomSource.create();
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> states = new LinkedHashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final RecipeManager recipes = new RecipeManager();
    private long gameTime;
    protected Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public RandomSource getRandom() { return random; }
    public long getGameTime() { return gameTime; }
    public void setGameTime(long gameTime) { this.gameTime = gameTime; }
    public RecipeManager recipeAccess() { return recipes; }
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * Flags are ignored, so no neighbor or client updates happen, and true comes back even for an
     * unchanged state, where Minecraft returns false.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = states.put(pos, state);
        BlockEntity blockEntity = blockEntities.get(pos);
        if (blockEntity != null && blockEntity.isValidBlockState(state)) {
            blockEntity.setBlockState(state);
            return true;
        }
        if (blockEntity != null) blockEntity.preRemoveSideEffects(pos, old);
        blockEntities.remove(pos);
        blockEntity = state.getBlock().newBlockEntity(pos, state);
        if (blockEntity != null) {
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
        return true;
    }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.isAlive() && entity.getBoundingBox().intersects(area) && filter.test(entity)).toList();
    }
    public void levelEvent(Entity source, int type, BlockPos pos, int data) { }
    public void playSound(Entity source, BlockPos pos, Identifier sound, SoundSource category, float volume, float pitch) { }
    public void tick() {
        gameTime++;
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            BlockState state = blockEntity.getBlockState();
            BlockEntityTicker ticker = state.getBlock().getTicker(this, state, (BlockEntityType) blockEntity.getType());
            if (ticker != null && blockEntities.get(blockEntity.getBlockPos()) == blockEntity) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
        }
        for (Entity entity : new ArrayList<>(entities)) { if (entity.isAlive()) entity.tick(); }
        entities.removeIf(entity -> !entity.isAlive());
    }
}
