/*
 * Defines a campfire block that is also a redstone source and is backed by
 * RedstoneCampfireBlockEntity. getTicker picks one of three static block-entity tick routines by
 * logical side and the LIT property: particles on the client, and cooking or cooldown on the
 * server. Right-clicking with a campfire-cookable item asks the block entity to place it.
 * Right-clicking empty-handed, or falling through with an item that isn't cookable, takes back one
 * stored item per click.
 */
package net.gartanor.paritem.blocks.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipePropertySet;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.gartanor.paritem.blocks.ModBlockEntities;

import org.jetbrains.annotations.Nullable;

public class RedstoneCampfireBlock extends CampfireBlock {
    /**
     * Copies of the constructor arguments, kept here as well as being passed on to CampfireBlock;
     * they are read through the private accessors below.
     */
    private final boolean spawnParticles;
    private final int fireDamage;

    public RedstoneCampfireBlock(boolean spawnParticles, int fireDamage, BlockBehaviour.Properties properties) {
        super(spawnParticles, fireDamage, properties);
        this.spawnParticles = spawnParticles;
        this.fireDamage = fireDamage;
    }

    private boolean spawnParticles() {
        return this.spawnParticles;
    }

    private int fireDamage() {
        return this.fireDamage;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        // Every placed block gets the mod's own block entity type, and getTicker below returns a
        // ticker only when the requested type matches it.
        return new RedstoneCampfireBlockEntity(ModBlockEntities.REDSTONE_CAMPFIRE, blockPos, blockState);
    }

    @Override
    protected boolean isSignalSource(BlockState blockState) {
        // Always true, so neighbours query getSignal in every direction regardless of LIT or any
        // other state.
        return true;
    }

    @Override
    protected int getSignal(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, Direction direction) {
        // Full strength 15 only for a Direction.DOWN query and 0 for the other five directions,
        // whether or not the fire is lit.
        if (direction == Direction.DOWN) {
            return 15;
        } else {
            return 0;
        }
    }

    @Override
    protected int getDirectSignal(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, Direction direction) {
        // Returning the same value as getSignal makes the output strong power as well, so a block
        // receiving it can pass the signal on.
        return this.getSignal(blockState, blockGetter, blockPos, direction);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState blockState, BlockEntityType<T> tickerType) {
        // The ticker is chosen from LIT at the time it is requested; on the client an unlit
        // campfire gets no ticker at all.
        if (level.isClientSide()) {
            return blockState.getValue(LIT) ? createTickerHelper(tickerType, ModBlockEntities.REDSTONE_CAMPFIRE, (tickLevel, pos, state, blockEntity) -> RedstoneCampfireBlockEntity.particleTick(tickLevel, pos, state, blockEntity)) : null;
        } else {
            // On the logical server the level is a ServerLevel, which cookTick takes as its first
            // argument.
            ServerLevel serverLevel = (ServerLevel)level;
            if (blockState.getValue(LIT)) {
                // The recipe check is created once per returned ticker and captured by the lambda,
                // so successive ticks share one cached lookup instead of building a new one each
                // tick.
                RecipeManager.CachedCheck<SingleRecipeInput, CampfireCookingRecipe> recipeCheck = RecipeManager.createCheck(RecipeType.CAMPFIRE_COOKING);
                return createTickerHelper(tickerType, ModBlockEntities.REDSTONE_CAMPFIRE, (tickLevel, pos, state, blockEntity) -> RedstoneCampfireBlockEntity.cookTick(serverLevel, pos, state, blockEntity, recipeCheck));
            } else {
                // Unlit campfires still tick on the server, through cooldownTick, so the block
                // entity keeps being updated while the fire is out.
                return createTickerHelper(tickerType, ModBlockEntities.REDSTONE_CAMPFIRE, (tickLevel, pos, state, blockEntity) -> RedstoneCampfireBlockEntity.cooldownTick(tickLevel, pos, state, blockEntity));
            }
        }
    }

    @Override
    protected InteractionResult useItemOn(ItemStack itemStack, BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand hand, BlockHitResult blockHitResult) {
        if (level.getBlockEntity(blockPos) instanceof RedstoneCampfireBlockEntity redstoneCampfire) {
            // Only items in the campfire-input recipe property set are offered to the block
            // entity; anything else ends at TRY_WITH_EMPTY_HAND below.
            if (level.recipeAccess().propertySet(RecipePropertySet.CAMPFIRE_INPUT).test(itemStack)) {
                if (level instanceof ServerLevel serverLevel && redstoneCampfire.placeFood(serverLevel, player, itemStack)) {
                    player.awardStat(Stats.INTERACT_WITH_CAMPFIRE);
                    return InteractionResult.SUCCESS_SERVER;
                }

                // Reached on the client, or on the server when placeFood returns false; CONSUME
                // ends the interaction here, so a cookable item never falls through to
                // useWithoutItem.
                return InteractionResult.CONSUME;
            }
        }

        // Lets the game retry the click as an empty-hand interaction, which runs useWithoutItem.
        return InteractionResult.TRY_WITH_EMPTY_HAND;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState blockState, Level level, BlockPos blockPos, Player player, BlockHitResult blockHitResult) {
        if (level.getBlockEntity(blockPos) instanceof RedstoneCampfireBlockEntity campfire) {

            // Scans slots from index 0 and hands out at most one stack per click, from the first
            // non-empty slot; with food in slots 1 and 3, one click returns slot 1's item and the
            // next click returns slot 3's.
            for (int i = 0; i < campfire.getContainerSize(); i++) {
                if (!campfire.getItem(i).isEmpty()) {
                    ItemStack toGive = campfire.takeItem(i);
                    // Checked again because takeItem may still return an empty stack, in which
                    // case the scan moves on to the next slot.
                    if (!toGive.isEmpty()) {
                        // When the player's inventory can't take the stack, it is dropped into the
                        // world at the block's position rather than lost.
                        if (!player.addItem(toGive)) Containers.dropItemStack(level, blockPos.getX(), blockPos.getY(), blockPos.getZ(), toGive);
                        player.awardStat(Stats.INTERACT_WITH_CAMPFIRE);
                        return InteractionResult.SUCCESS;
                    }
                }
            }
        }
        // Reached when every slot is empty or the block entity is not a
        // RedstoneCampfireBlockEntity.
        return InteractionResult.PASS;
    }
}
