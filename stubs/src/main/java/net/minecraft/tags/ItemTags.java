// Stand-in for Minecraft: not the real class.
package net.minecraft.tags;

import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> AXES = new TagKey<>();
}
