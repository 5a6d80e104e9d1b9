/*
 * Runs a hopper minecart that slowly moves through four copper weathering stages unless it is
 * waxed. The stage and the waxed flag are synced entity data, and both choose the displayed block
 * and the cart item through CopperHopperMinecartVariants. On the server, each tick calls
 * updateWeathering, which first schedules a random due tick and later advances one stage when game
 * time reaches it. Honeycomb waxes the cart, an axe unwaxes it or scrapes it back one stage, and
 * each of these actions rewrites the schedule. Stage, wax flag and schedule are saved together,
 * and items pushed in are filtered by CopperHopperLogic.
 */
package net.gartanor.paritem.entity.minecart.copper;

import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;
import net.gartanor.paritem.blocks.custom.hoppers.copper.CopperHopperLogic;
import net.gartanor.paritem.entity.minecart.ParitemAbstractMinecart;
import net.gartanor.paritem.gui.hoppers.copper.CopperHopperScreenHandler;

public class CopperHopperMinecart extends ParitemAbstractMinecart {

    // Negative sentinel values mean:
    private static final long WAXED_SENTINEL = -2L;

// -1 → uninitialized, not waxed
// -2 → waxed
    private static final long UNSET = -1L;

    /**
     * Server-only game time at which the next stage is applied; it is not synced, and it is
     * persisted as "next_weather_age".
     */
    private long nextWeatheringTick = UNSET;

    /**
     * Inclusive bounds for the random delay: at game time 1000 with a roll of 504000, the next
     * stage is due at tick 505000.
     */
    private static final int minWeatheringTick = 504000;
    private static final int maxWeatheringTick = 552000;

    @Override
    public void tick() {
        // The base minecart tick runs before weathering is checked.
        super.tick();

        // Only the server advances weathering; clients see the change through the synced
        // DATA_WEATHER_STATE.
        if (!level().isClientSide() && !isWaxed()) {
            updateWeathering();
        }
    }
    private void updateWeathering() {
        // The ServerLevel is needed for getGameTime and the level random.
        if (!(this.level() instanceof ServerLevel serverLevel)) return;
        if (this.isWaxed()) return;

        long currentTick = serverLevel.getGameTime();

        WeatheringCopper.WeatherState state = getWeatherState();

        // OXIDIZED has no later stage, so nothing is scheduled or advanced.
        if (state == WeatheringCopper.WeatherState.OXIDIZED) {
            // Already at final stage
            return;
        }

        // Initialize next weather tick if not set
        if (nextWeatheringTick == UNSET) {
            // The first call only schedules and returns, so a fresh, reloaded or freshly scraped
            // cart waits a full delay before changing.
            nextWeatheringTick =
                    currentTick + serverLevel.getRandom().nextIntBetweenInclusive(minWeatheringTick, maxWeatheringTick);

            return;
        }

        // Uses >= so a due tick that was missed while unloaded still fires, but only one stage
        // advances per tick, e.g. due 1000 and now 900000 advances once and reschedules from
        // 900000.
        if (currentTick >= nextWeatheringTick) {
            // Advance weather stage
            WeatheringCopper.WeatherState next = state.next();
            // Writing synced data updates the clients' displayed block and the item returned by
            // getCartItem.
            setWeatherState(next);

            // Schedule next stage
            if (next != WeatheringCopper.WeatherState.OXIDIZED) {
                nextWeatheringTick =
                        currentTick + serverLevel.getRandom().nextIntBetweenInclusive(minWeatheringTick, maxWeatheringTick);

            } else {
                // Reached final stage
                nextWeatheringTick = 0;

            }
        }
    }


    /**
     * Synced to clients so the display block can follow the stage.
     */
    private static final EntityDataAccessor<WeatheringCopper.WeatherState> DATA_WEATHER_STATE =
            SynchedEntityData.defineId(CopperHopperMinecart.class, EntityDataSerializers.WEATHERING_COPPER_STATE);

    private static final EntityDataAccessor<Boolean> DATA_WAXED =
            SynchedEntityData.defineId(CopperHopperMinecart.class, EntityDataSerializers.BOOLEAN);

    public CopperHopperMinecart(EntityType<? extends CopperHopperMinecart> type, Level world) {
        super(type, world);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // New carts start unaffected and unwaxed until withState or waxed changes them.
        builder.define(DATA_WEATHER_STATE, WeatheringCopper.WeatherState.UNAFFECTED);
        builder.define(DATA_WAXED, false);
    }

    public WeatheringCopper.WeatherState getWeatherState() {
        return this.entityData.get(DATA_WEATHER_STATE);
    }

    public void setWeatherState(WeatheringCopper.WeatherState state) {
        this.entityData.set(DATA_WEATHER_STATE, state);
    }

    public boolean isWaxed() {
        return this.entityData.get(DATA_WAXED);
    }

    public void setWaxed(boolean waxed) {
        this.entityData.set(DATA_WAXED, waxed);
    }

    /**
     * Returns this so callers can chain stage and wax settings when creating a cart.
     */
    public CopperHopperMinecart withState(WeatheringCopper.WeatherState state) {
        setWeatherState(state);
        return this;
    }

    public CopperHopperMinecart waxed() {
        setWaxed(true);
        return this;
    }

    public CopperHopperMinecart unwaxed() {
        setWaxed(false);
        return this;
    }

    @Override
    public BlockState getDisplayBlockState() {
        // Looked up from the current synced values on each call, so the shown block follows
        // weathering and waxing.
        return CopperHopperMinecartVariants
                .getBlock(getWeatherState(), isWaxed())
                .defaultBlockState();
    }


    @Override
    public Item getCartItem() {
        // Same lookup as the display block, so the cart item matches the stage and wax state.
        return CopperHopperMinecartVariants.getItem(getWeatherState(), isWaxed());
    }

    @Override
    public boolean canPlaceItem(int slot, ItemStack stack) {
        // Empty stacks are refused before the veto check runs.
        if (stack.isEmpty()) return false;

        // A true veto from CopperHopperLogic means the stack is refused for every slot.
        return !CopperHopperLogic.shouldVetoPushInto(this, stack);
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand, Vec3 hitPos) {
        ItemStack heldStack = player.getItemInHand(hand);

        // --- WAXING ---
        if (heldStack.is(Items.HONEYCOMB)) {
            // Honeycomb on a cart that is already waxed falls through to the normal minecart
            // interaction.
            if (!this.isWaxed()) {
                // The client returns SUCCESS without changing anything; the server makes the
                // change, and synced data carries it back.
                if (!this.level().isClientSide()) {
                    this.setWaxed(true);

                    // Vanilla VFX
                    this.level().levelEvent(
                            this,
                            3003,
                            this.blockPosition(),
                            0
                    );

                    // Players in creative mode keep their honeycomb.
                    if (!player.getAbilities().instabuild) {
                        heldStack.shrink(1);
                    }
                    nextWeatheringTick = WAXED_SENTINEL;

                }
                return InteractionResult.SUCCESS;
            }
        }

        // --- AXE SCRAPING ---
        if (heldStack.is(ItemTags.AXES)) {

            // Unwax first
            if (this.isWaxed()) {
                // Removing wax takes priority, so one axe use on a waxed cart only unwaxes it and
                // does not scrape.
                if (!this.level().isClientSide()) {
                    this.setWaxed(false);

                    this.level().playSound(
                            null,
                            this.blockPosition(),
                            SoundEvents.AXE_WAX_OFF,
                            SoundSource.BLOCKS,
                            1.0F,
                            1.0F
                    );

                    this.level().levelEvent(
                            this,
                            3004,
                            this.blockPosition(),
                            0
                    );
                    // Reset so the next server tick picks a fresh full delay.
                    nextWeatheringTick = UNSET;

                    // Axe durability
                    heldStack.hurtAndBreak(
                            1,
                            player,
                            hand.asEquipmentSlot()
                    );
                }
                // Returns SUCCESS on both sides, so the scrape branch below is not reached in the
                // same use.
                return InteractionResult.SUCCESS;
            }

            // Deoxidize (reverse oxidation)
            if (this.getWeatherState() != WeatheringCopper.WeatherState.UNAFFECTED) {
                if (!this.level().isClientSide()) {
                    // previous() steps back one stage, e.g. WEATHERED becomes EXPOSED.
                    this.setWeatherState(this.getWeatherState().previous());
                    // Scraping restarts the timer, so the cart waits a new full delay at the
                    // earlier stage.
                    nextWeatheringTick = UNSET;

                    this.level().playSound(
                            null,
                            this.blockPosition(),
                            SoundEvents.AXE_SCRAPE,
                            SoundSource.BLOCKS,
                            1.0F,
                            1.0F
                    );

                    this.level().levelEvent(
                            this,
                            3005,
                            this.blockPosition(),
                            0
                    );

                    // Costs one point of axe durability, charged to the slot of the hand that was
                    // used.
                    heldStack.hurtAndBreak(
                            1,
                            player,
                            hand.asEquipmentSlot()
                    );
                }
                // An unwaxed UNAFFECTED cart has nothing to scrape, so it falls through to the
                // default interaction.
                return InteractionResult.SUCCESS;
            }
        }

        // Fallback to normal minecart behavior
        return super.interact(player, hand, hitPos);
    }


    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);

        output.store("weather_state", WeatheringCopper.WeatherState.CODEC, getWeatherState());
        output.putBoolean("waxed", isWaxed());
        // Saves the raw field, including the negative sentinel values.
        output.putLong("next_weather_age", this.nextWeatheringTick);

    }

    @Override
    protected void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);

        // Saves without these keys load as an unaffected, unwaxed cart whose schedule is picked on
        // the next tick.
        setWeatherState(valueInput.read("weather_state", WeatheringCopper.WeatherState.CODEC)
                .orElse(WeatheringCopper.WeatherState.UNAFFECTED));

        setWaxed(valueInput.getBooleanOr("waxed", false));

        this.nextWeatheringTick=valueInput.getLongOr("next_weather_age", UNSET);
    }

    @Override
    public AbstractContainerMenu createMenu(
            int syncId, Inventory playerInventory) {

        // The cart itself is passed as the hopper container that the menu shows.
        return new CopperHopperScreenHandler(syncId, playerInventory, this);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable(
                "container.paritem.copper_hopper_minecart");
    }
}
