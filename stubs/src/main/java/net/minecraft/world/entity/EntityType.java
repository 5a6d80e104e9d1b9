// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * With a null factory, create throws NullPointerException here, while Minecraft's ITEM type
     * builds an ItemEntity.
     */
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, 0.25F, 0.25F);
    public static final EntityType<Player> PLAYER = new EntityType<>(null, 0.6F, 1.8F);
    private final EntityFactory<T> factory;
    private final float width;
    private final float height;
    private EntityType(EntityFactory<T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }
    public T create(Level level) { return factory.create(this, level); }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width;
        private float height;
        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        /**
         * The MobCategory is dropped, and Minecraft keeps it on the type.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
        public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, width, height); }
    }
}
