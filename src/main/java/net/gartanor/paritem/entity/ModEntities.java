/*
 * Registers three minecart entity types under the mod's namespace as the static fields initialize.
 * register() only logs; calling it is what loads the class and so performs the registrations.
 */
package net.gartanor.paritem.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.gartanor.paritem.Paritem;
import net.gartanor.paritem.entity.minecart.GoldHopperMinecart;
import net.gartanor.paritem.entity.minecart.NetheriteHopperMinecart;
import net.gartanor.paritem.entity.minecart.copper.CopperHopperMinecart;

public class ModEntities {
    public static final EntityType<CopperHopperMinecart> COPPER_HOPPER_MINECART = registerEntity("copper_hopper_minecart", CopperHopperMinecart::new);
    public static final EntityType<GoldHopperMinecart> GOLD_HOPPER_MINECART = registerEntity("gold_hopper_minecart", GoldHopperMinecart::new);
    public static final EntityType<NetheriteHopperMinecart> NETHERITE_HOPPER_MINECART = registerEntity("netherite_hopper_minecart", NetheriteHopperMinecart::new);

    private static <T extends Entity> EntityType<T> registerEntity(String name, EntityType.EntityFactory<T> factory) {
        ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath(Paritem.MOD_ID, name));
        // Each type is MISC with a 0.98 by 0.7 hitbox, the vanilla minecart size, and is built
        // with the same key it is registered under.
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, EntityType.Builder.of(factory, MobCategory.MISC).sized(0.98F, 0.7F).build(key));
    }

    public static void register() {
        Paritem.LOGGER.info("Registered Entities");
    }
}
