// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final String descriptionId;
    private final int maxStackSize;
    private final int maxDamage;
    public Item(Properties properties) {
        this.descriptionId = "item." + properties.id.identifier().toString().replace(':', '.');
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
    }
    public String getDescriptionId() { return descriptionId; }
    public int getDefaultMaxStackSize() { return maxStackSize; }
    public int getMaxDamage() { return maxDamage; }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public Item asItem() { return this; }
    public static class Properties {
        ResourceKey<Item> id;
        int maxStackSize = 64;
        int maxDamage;
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; this.maxStackSize = 1; return this; }
    }
}
