// Stand-in for Fabric: not the real class.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.*;

public class EntityRendererRegistry {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();
    public static <E extends Entity> void register(EntityType<? extends E> type, EntityRendererProvider<E> provider) { PROVIDERS.put(type, provider); }
    /**
     * Exists only in this stub; Fabric's EntityRendererRegistry offers just register.
     */
    public static EntityRendererProvider<?> get(EntityType<?> type) { return PROVIDERS.get(type); }
}
