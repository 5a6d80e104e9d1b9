/*
 * JUnit tests that drive the mod's blocks, carts, menus, screens and creative-tab entries through
 * the game's own calls and check the resulting item counts, signals and block changes. Helpers
 * place a block and fill its slots, advance the level by ticks, put a stack in the player's first
 * hotbar slot, sum one item across a container and find entities in a box around the origin. Most
 * tests put a disabled vanilla hopper above the block under test as a source whose count only the
 * tested block can change, tick, and then compare counts.
 */
package net.gartanor.paritem;

import static net.gartanor.paritem.blocks.ModBlocks.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.gartanor.paritem.blocks.*;
import net.gartanor.paritem.blocks.custom.RedstoneCampfireBlockEntity;
import net.gartanor.paritem.blocks.custom.hoppers.gold.GoldHopperBlockEntity;
import net.gartanor.paritem.client.RedstoneCampfireRenderer;
import net.gartanor.paritem.entity.ModEntities;
import net.gartanor.paritem.entity.minecart.*;
import net.gartanor.paritem.entity.minecart.copper.CopperHopperMinecart;
import net.gartanor.paritem.gui.ModMenuTypes;
import net.gartanor.paritem.gui.hoppers.copper.*;
import net.gartanor.paritem.gui.hoppers.gold.*;
import net.gartanor.paritem.items.ModItems;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.WeatheringCopper.WeatherState;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

// The mod is started once as the loader does; each test plays in a fresh level
class ParitemTest {
    /**
     * JUnit makes a new test instance per method, so each test gets a new level and a player who
     * belongs to it.
     */
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);
    /**
     * Every layout is built around this block; hit() aims at it and near() searches around it.
     */
    private final BlockPos pos = new BlockPos(0, 64, 0);

    /**
     * Runs once for the whole class, because the registries are static and registering the same id
     * a second time throws.
     */
    @BeforeAll
    static void start() throws Exception {
        KnotClient.main(new String[0]);
    }

    /**
     * The caller picks T, so a wrong T only fails once the result is used.
     */
    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> T place(BlockPos at, BlockState state, ItemStack... items) {
        // Flag 3 is Minecraft's usual setBlock flag: neighbours are updated and clients are told.
        level.setBlock(at, state, 3);
        // Items go into slots 0, 1, 2 and so on in order; this cast only runs when items are
        // given, so a block entity that is not a Container can still be placed without items.
        for (int i = 0; i < items.length; i++) ((Container) level.getBlockEntity(at)).setItem(i, items[i]);
        return (T) level.getBlockEntity(at);
    }

    /**
     * A hopper with ENABLED false neither pulls nor pushes, so it stays a fixed source or sink.
     */
    private Container locked(BlockPos at, ItemStack... items) {
        return place(at, Blocks.HOPPER.defaultBlockState().setValue(HopperBlock.ENABLED, false), items);
    }

    /**
     * One level tick per loop; the tick counts in the tests are measured in these steps.
     */
    private void tick(int times) {
        for (int i = 0; i < times; i++) level.tick();
    }

    /**
     * Returns the stack as stored in slot 0, which the tests read again after use to check count
     * and durability.
     */
    private ItemStack hold(Item item, int count) {
        player.getInventory().setItem(0, new ItemStack(item, count));
        return player.getInventory().getItem(0);
    }

    /**
     * Adds up every slot, so a stack split across slots is counted in full; the result is 0 when
     * no slot holds the item.
     */
    private static int count(Container container, Item item) {
        int count = 0;
        for (int i = 0; i < container.getContainerSize(); i++) if (container.getItem(i).is(item)) count += container.getItem(i).getCount();
        return count;
    }

    /**
     * The box runs from -1 to 2 on x and z and from 63 to 66 on y, so it covers the origin block
     * and the blocks directly above and below it.
     */
    private <T extends Entity> List<T> near(Class<T> type) {
        return level.getEntitiesOfClass(type, new AABB(-1, 63, -1, 2, 66, 2), entity -> true);
    }

    /**
     * Clicks the top face at the block's corner point (0, 64, 0).
     */
    private BlockHitResult hit() {
        return new BlockHitResult(new Vec3(0, 64, 0), Direction.UP, pos, false);
    }

    /**
     * Each registration is checked through its lookup: a missing screen factory makes
     * MenuScreens.create return null, and a wrong renderer or screen fails the type check.
     */
    @Test
    void startRegistersEveryPartAndTheClient() {
        assertSame(COPPER_HOPPER.waxed().oxidized(), BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("paritem", "waxed_oxidized_copper_hopper")));
        assertInstanceOf(MinecartRenderer.class, EntityRendererRegistry.get(ModEntities.COPPER_HOPPER_MINECART).create(new EntityRendererProvider.Context()));
        assertInstanceOf(RedstoneCampfireRenderer.class, BlockEntityRendererRegistry.get(ModBlockEntities.REDSTONE_CAMPFIRE).create(new BlockEntityRendererProvider.Context(new ItemRenderer())));
        assertInstanceOf(CopperHopperScreen.class, MenuScreens.create(ModMenuTypes.COPPER_HOPPER_MENU, ModMenuTypes.COPPER_HOPPER_MENU.create(1, player.getInventory()), player.getInventory(), null));
        assertInstanceOf(GoldHopperScreen.class, MenuScreens.create(ModMenuTypes.GOLD_HOPPER_MENU, ModMenuTypes.GOLD_HOPPER_MENU.create(1, player.getInventory()), player.getInventory(), null));
    }

    /**
     * For an anchor at index 10, expected[0] must be at 11, expected[1] at 12 and so on; if the
     * anchor is missing, indexOf gives -1 and the check starts at index 0.
     */
    private static void assertAfter(List<Item> tab, ItemLike anchor, ItemLike... expected) {
        for (int i = 0; i < expected.length; i++) assertSame(expected[i].asItem(), tab.get(tab.indexOf(anchor.asItem()) + 1 + i));
    }

    @Test
    void creativeTabsPutTheItemsAfterTheirAnchors() {
        List<Item> functional = CreativeModeTabs.FUNCTIONAL_BLOCKS.buildContents(), redstone = CreativeModeTabs.REDSTONE_BLOCKS.buildContents();
        assertAfter(functional, SOUL_LANTERN, UNLIT_LANTERN, REDSTONE_LANTERN, REDSTONE_UNLIT_LANTERN, LAVA_LANTERN);
        // Every copper hopper variant must follow the vanilla hopper, in the collection's own
        // order.
        assertAfter(redstone, HOPPER, COPPER_HOPPERS.toArray(Block[]::new));
        assertAfter(CreativeModeTabs.BUILDING_BLOCKS.buildContents(), GOLD_BLOCK, GOLD_BARS, GOLD_DOOR, GOLD_TRAPDOOR, GOLD_CHAIN);
    }

    /**
     * Gives weak/direct signal per side in DOWN, UP, NORTH, SOUTH, WEST, EAST order, so "15/0"
     * means weak 15 and no direct power.
     */
    private String signals(BlockState state) {
        String out = "";
        for (Direction side : Direction.values()) out += state.getSignal(level, pos, side) + "/" + state.getDirectSignal(level, pos, side) + " ";
        return out.trim();
    }

    @Test
    void redstoneBlocksPowerTheSidesTheirCodeNames() {
        BlockState lantern = REDSTONE_LANTERN.defaultBlockState();
        // A standing lantern gives weak 15 on every side but DOWN and never direct power; hanging
        // moves the gap to the UP entry.
        assertEquals("0/0 15/0 15/0 15/0 15/0 15/0", signals(lantern));
        assertEquals("15/0 0/0 15/0 15/0 15/0 15/0", signals(lantern.setValue(LanternBlock.HANGING, true)));
        // Only the SOUTH entry carries power, and that power is both weak and direct.
        assertEquals("0/0 0/0 0/0 15/15 0/0 0/0", signals(REDSTONE_JACKOLANTERN.defaultBlockState()));
        // Even unlit, the campfire gives 15/15 in the DOWN entry and nothing elsewhere.
        assertEquals("15/15 0/0 0/0 0/0 0/0 0/0", signals(REDSTONE_CAMPFIRE.defaultBlockState().setValue(CampfireBlock.LIT, false)));
        // A lit lantern emits light level 7 and an unlit one emits 0.
        assertEquals(List.of(7, 0), List.of(lantern.getLightEmission(), REDSTONE_UNLIT_LANTERN.defaultBlockState().getLightEmission()));
    }

    @Test
    void redstoneCampfireCooksFourFoodsDropsThemAndDrawsThem() {
        RedstoneCampfireBlockEntity campfire = place(pos, REDSTONE_CAMPFIRE.defaultBlockState());
        Container above = place(pos.above(), Blocks.HOPPER.defaultBlockState(), new ItemStack(BEEF, 5), new ItemStack(STICK, 2));
        place(pos.below(), Blocks.HOPPER.defaultBlockState());
        // A stick is not accepted, so the call hands over to the empty-hand use.
        assertEquals(InteractionResult.TRY_WITH_EMPTY_HAND, level.getBlockState(pos).useItemOn(hold(STICK, 1), level, player, InteractionHand.MAIN_HAND, hit()));
        ItemStack beef = hold(BEEF, 5);
        // There are five uses with five beef, but only four fit on the campfire, so one beef stays
        // in the hand.
        for (int i = 0; i < 5; i++) level.getBlockState(pos).useItemOn(beef, level, player, InteractionHand.MAIN_HAND, hit());
        assertEquals(1, beef.getCount());
        ItemRenderer drawn = new ItemRenderer();
        // One item is drawn per food on the fire, so four in all.
        new RedstoneCampfireRenderer(new BlockEntityRendererProvider.Context(drawn)).render(campfire, 0, new PoseStack(), null, 0, 0, null);
        assertEquals(4, drawn.renderedItems.size());
        // After 600 ticks all four beef have cooked and dropped as item entities.
        tick(600);
        assertTrue(campfire.isEmpty());
        assertEquals(4, near(ItemEntity.class).stream().filter(item -> item.getItem().is(COOKED_BEEF)).count());
        // The hopper above still holds its 5 beef and 2 sticks, so neither hopper fed the
        // campfire.
        assertEquals(List.of(5, 2), List.of(count(above, BEEF), count(above, STICK)));
    }

    @Test
    void redstoneCampfireGivesFoodBackToAnEmptyHandAndDropsItWhenBroken() {
        place(pos, REDSTONE_CAMPFIRE.defaultBlockState());
        ItemStack beef = hold(BEEF, 3);
        for (int i = 0; i < 3; i++) level.getBlockState(pos).useItemOn(beef, level, player, InteractionHand.MAIN_HAND, hit());
        // Three uses empty the hand, so the fourth goes to the empty-hand path; useWithoutItem
        // then gives one beef back, and removing the block drops the other two.
        assertEquals(InteractionResult.TRY_WITH_EMPTY_HAND, level.getBlockState(pos).useItemOn(beef, level, player, InteractionHand.MAIN_HAND, hit()));
        level.getBlockState(pos).useWithoutItem(level, player, hit());
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        assertEquals(List.of(1, 2), List.of(count(player.getInventory(), BEEF), near(ItemEntity.class).size()));
    }

    @Test
    void copperCampfireGetsACampfireBlockEntity() {
        assertInstanceOf(CampfireBlockEntity.class, place(pos, COPPER_CAMPFIRE.defaultBlockState()));
    }

    @Test
    void copperWeathersOnRandomTicksUntilWaxed() {
        // Runs the same checks on three copper collections: a hopper, a lantern and a pressure
        // plate.
        for (WeatheringCopperCollection<Block> set : List.of(COPPER_HOPPER, COPPER_UNLIT_LANTERN, WEIGHTED_PRESSURE_PLATE)) {
            level.setBlock(pos, set.weathering().unaffected().defaultBlockState(), 3);
            for (WeatherState state : List.of(WeatherState.EXPOSED, WeatherState.WEATHERED, WeatherState.OXIDIZED)) {
                // Each random tick moves the block one stage on, from unaffected to exposed to
                // weathered to oxidized.
                level.getBlockState(pos).randomTick(level, pos, level.getRandom());
                assertSame(set.weathering().get(state), level.getBlockState(pos).getBlock());
            }
            level.setBlock(pos, set.weathering().exposed().defaultBlockState(), 3);
            // Wax is applied through the honeycomb item, so the waxable pairs registered at
            // startup must include this block; after that, a random tick leaves it at the exposed
            // stage.
            HONEYCOMB.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit()));
            level.getBlockState(pos).randomTick(level, pos, level.getRandom());
            assertSame(set.waxed().exposed(), level.getBlockState(pos).getBlock());
        }
    }

    /**
     * Uses its own level, so every count starts on an empty plate; it drops the given number of
     * dirt item entities on the plate's centre and reads the weak signal on UP.
     */
    private int plate(Block plate, int entities) {
        ServerLevel level = new ServerLevel();
        level.setBlock(pos, plate.defaultBlockState(), 3);
        for (int i = 0; i < entities; i++) level.addFreshEntity(new ItemEntity(level, 0.5, 64, 0.5, new ItemStack(DIRT)));
        return level.getBlockState(pos).getSignal(level, pos, Direction.UP);
    }

    @Test
    void weightedPlatesScaleTheirEntitiesToTheirWeight() {
        Block copper = WEIGHTED_PRESSURE_PLATE.weathering().unaffected(), reinforced = REINFORCED_WEIGHTED_PRESSURE_PLATE;
        // The copper plate gives 1 for one entity and 15 for 75; the reinforced plate gives 1, 4
        // and 15 for 1, 75 and 300, so it reaches full signal only at 300.
        assertEquals(List.of(1, 15, 1, 4, 15), List.of(plate(copper, 1), plate(copper, 75), plate(reinforced, 1), plate(reinforced, 75), plate(reinforced, 300)));
        assertSame(ModBlockSets.NETHERITE, ((DoorBlock) NETHERITE_DOOR).type());
    }

    // A player puts items in a slot with the cursor; returns what stays on the cursor
    private int putInSlot(AbstractContainerMenu menu, int slot, Item item, int count) {
        // The cursor holds the stack, then a left click (button 0) with PICKUP drops it onto the
        // slot.
        menu.setCarried(new ItemStack(item, count));
        menu.clicked(slot, 0, ClickType.PICKUP, player);
        // Returns 0 when the slot took the whole stack.
        return menu.getCarried().getCount();
    }

    @Test
    void copperHopperTakesOnlyWhatItHoldsAndKeepsTheLastOne() {
        Container above = locked(pos.above(), new ItemStack(DIRT, 4), new ItemStack(COBBLESTONE, 4));
        Container copper = place(pos, COPPER_HOPPER.weathering().unaffected().defaultBlockState());
        // It faces north into empty space, so whatever it receives stays in it to be counted.
        Container below = place(pos.below(), Blocks.HOPPER.defaultBlockState().setValue(HopperBlock.FACING, Direction.NORTH));
        level.getBlockState(pos).useWithoutItem(level, player, hit());
        assertInstanceOf(CopperHopperScreenHandler.class, player.containerMenu);
        putInSlot(player.containerMenu, 0, COBBLESTONE, 3);
        tick(80);
        // There are seven cobblestone in all, the 3 put in plus the 4 in the source: the copper
        // hopper keeps 1 and passes 6 on, while the 4 dirt never leave the source.
        assertEquals(List.of(1, 6, 4), List.of(count(copper, COBBLESTONE), count(below, COBBLESTONE), count(above, DIRT)));
    }

    @Test
    void goldHopperKeepsOutWhatItsFilterHolds() {
        Container above = locked(pos.above(), new ItemStack(COBBLESTONE, 2), new ItemStack(DIRT, 2));
        // Faces north into empty space, so the items it pulls stay inside it.
        GoldHopperBlockEntity hopper = place(pos, GOLD_HOPPER.defaultBlockState().setValue(HopperBlock.FACING, Direction.NORTH));
        level.getBlockState(pos).useWithoutItem(level, player, hit());
        // Both the open menu and a menu made without a hopper take 1 of the 5 cobblestone into
        // slot 5, leaving 4 on the cursor.
        assertEquals(List.of(4, 4), List.of(putInSlot(player.containerMenu, 5, COBBLESTONE, 5), putInSlot(ModMenuTypes.GOLD_HOPPER_MENU.create(1, player.getInventory()), 5, COBBLESTONE, 5)));
        tick(40);
        // With cobblestone in slot 5, the hopper pulls the 2 dirt but none of the source's 2
        // cobblestone.
        assertEquals(List.of(2, 0, 2), List.of(count(hopper, DIRT), count(hopper, COBBLESTONE), count(above, COBBLESTONE)));
    }

    @Test
    void netheriteHopperMovesFiveItemsWhereAHopperMovesOne() {
        Container above = locked(pos.above(), new ItemStack(COBBLESTONE, 20)), below = locked(pos.below());
        place(pos, NETHERITE_HOPPER.defaultBlockState());
        // A vanilla hopper beside it gets its own source of 20, for comparison in the same tick.
        Container vanillaSource = locked(pos.relative(Direction.EAST).above(), new ItemStack(COBBLESTONE, 20));
        place(pos.relative(Direction.EAST), Blocks.HOPPER.defaultBlockState());
        tick(1);
        // In one tick the netherite hopper takes 5 from its source (20 to 15) and the locked
        // hopper below ends with 4, while the vanilla hopper takes 1 (20 to 19).
        assertEquals(List.of(15, 4, 19), List.of(count(above, COBBLESTONE), count(below, COBBLESTONE), count(vanillaSource, COBBLESTONE)));
        // The point (0.05, 0.8, 0.5), near the west edge and high up, must lie inside the
        // netherite hopper's outline.
        assertTrue(NETHERITE_HOPPER.defaultBlockState().getShape(level, pos).contains(0.05, 0.8, 0.5));
    }

    private <T extends ParitemAbstractMinecart> T cart(T cart) {
        // Centred on pos, so the sources above and below line up with the cart and near() finds
        // it.
        cart.setPos(0.5, 64, 0.5);
        level.addFreshEntity(cart);
        return cart;
    }

    @Test
    void copperCartFiltersWeathersAndIsWaxedAndScraped() {
        locked(pos.above(), new ItemStack(DIRT, 3), new ItemStack(COBBLESTONE, 3));
        CopperHopperMinecart cart = cart(ModEntities.COPPER_HOPPER_MINECART.create(level));
        cart.interact(player, InteractionHand.MAIN_HAND, null);
        // One cobblestone goes into slot 0; after 10 ticks the cart holds 4 cobblestone (that one
        // plus the source's 3) and no dirt.
        putInSlot(player.containerMenu, 0, COBBLESTONE, 1);
        tick(10);
        assertEquals(List.of(4, 0), List.of(count(cart, COBBLESTONE), count(cart, DIRT)));
        // Moves game time forward 552,001 ticks; the asserts that follow expect the cart to be at
        // the exposed stage after the next tick.
        level.setGameTime(level.getGameTime() + 552_001);
        tick(1);
        hold(HONEYCOMB, 1);
        cart.interact(player, InteractionHand.MAIN_HAND, null);
        assertSame(COPPER_HOPPER.waxed().exposed(), cart.getDisplayBlockState().getBlock());
        ItemStack axe = hold(IRON_AXE, 1);
        // With an axe, the first use takes off the wax and the second scrapes exposed back to
        // unaffected; each costs one durability, 2 in all.
        cart.interact(player, InteractionHand.MAIN_HAND, null);
        cart.interact(player, InteractionHand.MAIN_HAND, null);
        assertEquals(List.of(false, WeatherState.UNAFFECTED, 2), List.of(cart.isWaxed(), cart.getWeatherState(), axe.getDamageValue()));
    }

    @Test
    void goldCartKeepsOutWhatItsFilterHolds() {
        Container above = locked(pos.above(), new ItemStack(COBBLESTONE, 2), new ItemStack(DIRT, 2));
        GoldHopperMinecart cart = cart(ModEntities.GOLD_HOPPER_MINECART.create(level));
        // With cobblestone in filter slot 0, the cart pulls the 2 dirt and leaves the 2
        // cobblestone in the source.
        cart.getFilterInventory().setItem(0, new ItemStack(COBBLESTONE));
        tick(10);
        assertEquals(List.of(2, 2), List.of(count(cart, DIRT), count(above, COBBLESTONE)));
        cart.interact(player, InteractionHand.MAIN_HAND, null);
        assertInstanceOf(GoldHopperScreenHandler.class, player.containerMenu);
    }

    @Test
    void netheriteCartMovesFiveItemsATick() {
        Container above = locked(pos.above(), new ItemStack(COBBLESTONE, 20)), below = locked(pos.below());
        cart(ModEntities.NETHERITE_HOPPER_MINECART.create(level));
        tick(1);
        // The same counts as the netherite hopper block: 5 leave the source and the locked hopper
        // below ends with 4.
        assertEquals(List.of(15, 4), List.of(count(above, COBBLESTONE), count(below, COBBLESTONE)));
    }

    @Test
    void cartItemsPlaceTheirOwnCartsOnRailsOnly() {
        for (Block block : List.of(Blocks.GOLD_BLOCK, Blocks.RAIL)) {
            level.setBlock(pos, block.defaultBlockState(), 3);
            for (Item item : List.of(ModItems.GOLD_HOPPER_MINECART, ModItems.COPPER_HOPPER_MINECART.waxed().exposed())) {
                ItemStack held = hold(item, 1);
                // On a gold block, placing must fail or leave the item in hand; on a rail it must
                // succeed and use up the held item.
                assertEquals(block == Blocks.RAIL, item.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit())) != InteractionResult.FAIL && held.isEmpty());
            }
        }
        List<ParitemAbstractMinecart> carts = near(ParitemAbstractMinecart.class);
        // The carts are expected in placing order, gold first and then copper.
        assertInstanceOf(GoldHopperMinecart.class, carts.get(0));
        // Picking the copper cart gives back the waxed exposed item it was placed from, so wax and
        // weather state carry over from the item to the cart.
        assertSame(ModItems.COPPER_HOPPER_MINECART.waxed().exposed(), carts.get(1).getPickResult().getItem());
    }
}
