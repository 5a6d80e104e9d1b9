/*
 * Registers the hopper minecart items when the class loads, each one stacking to one. Gold and
 * netherite carts are plain MinecartItems. The copper cart is a WeatheringCopperCollection holding
 * one item per weather state and waxed flag, each placing a cart of its own state. register() only
 * logs; calling it loads the class and so runs the registrations.
 */
package net.gartanor.paritem.items;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.MinecartItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.WeatheringCopperCollection;
import net.gartanor.paritem.Paritem;
import net.gartanor.paritem.entity.ModEntities;
import net.gartanor.paritem.entity.minecart.copper.CopperHopperMinecart;

public class ModItems {
    public static final Item GOLD_HOPPER_MINECART = registerItem("gold_hopper_minecart", props -> new MinecartItem(ModEntities.GOLD_HOPPER_MINECART, props));
    public static final Item NETHERITE_HOPPER_MINECART = registerItem("netherite_hopper_minecart", props -> new MinecartItem(ModEntities.NETHERITE_HOPPER_MINECART, props));

    /**
     * Registry names, one per weather state and waxed flag, fetched for each copper item below.
     */
    private static final WeatheringCopperCollection<String> COPPER_HOPPER_MINECART_IDS = WeatheringCopperCollection.prefixWithState(WeatheringCopperCollection.create("copper_hopper_minecart"));
    public static final WeatheringCopperCollection<Item> COPPER_HOPPER_MINECART = WeatheringCopperCollection.of((state, waxed) ->
            registerItem(COPPER_HOPPER_MINECART_IDS.get(state, waxed), props -> copperHopperMinecart(state, waxed, props)));

    // Places a copper hopper minecart of the item's own weather state and waxing, so a broken cart comes back the same
    private static Item copperHopperMinecart(WeatheringCopper.WeatherState state, boolean waxed, Item.Properties properties) {
        return new MinecartItem(ModEntities.COPPER_HOPPER_MINECART, properties) {
            @Override
            public InteractionResult useOn(UseOnContext context) {
                // A click on anything but a rail block fails and places nothing.
                if (!context.getLevel().getBlockState(context.getClickedPos()).is(BlockTags.RAILS)) return InteractionResult.FAIL;
                // On the client it reports success and stops; the cart is made only on the server.
                if (!(context.getLevel() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
                CopperHopperMinecart cart = ModEntities.COPPER_HOPPER_MINECART.create(level).withState(state);
                BlockPos pos = context.getClickedPos();
                // Centered on the rail's block and 1/16 of a block above its floor.
                cart.setPos(pos.getX() + 0.5, pos.getY() + 0.0625, pos.getZ() + 0.5);
                level.addFreshEntity(waxed ? cart.waxed() : cart.unwaxed());
                // One item is used up only after the cart has been added.
                context.getItemInHand().consume(1, context.getPlayer());
                return InteractionResult.SUCCESS_SERVER;
            }
        };
    }

    private static Item registerItem(String name, Function<Item.Properties, Item> factory) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(Paritem.MOD_ID, name));
        // setId must come before the Item is built, since the item reads its key from the
        // properties.
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(new Item.Properties().setId(key).stacksTo(1)));
    }

    public static void register() {
        Paritem.LOGGER.info("Registered Items");
    }
}
