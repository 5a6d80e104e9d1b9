// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    private final Item item;
    private int count;
    private int damage;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
    /**
     * An AIR stack with a positive count is non-empty here, but Minecraft treats any AIR stack as
     * empty.
     */
    public boolean isEmpty() { return item == null || count <= 0; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int count) { this.count = count; }
    public void grow(int amount) { setCount(count + amount); }
    public void shrink(int amount) { grow(-amount); }
    public void limitSize(int max) { if (!isEmpty() && count > max) setCount(max); }
    public ItemStack split(int amount) { int taken = Math.min(amount, getCount()); ItemStack part = copyWithCount(taken); shrink(taken); return part; }
    public ItemStack copy() { return copyWithCount(count); }
    public ItemStack copyWithCount(int count) {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }
    public boolean is(Item other) { return getItem() == other; }
    public boolean is(TagKey<Item> tag) { return !isEmpty() && tag.contains(item); }
    public int getMaxStackSize() { return isEmpty() ? 64 : item.getDefaultMaxStackSize(); }
    public int getDamageValue() { return damage; }
    public void hurtAndBreak(int amount, Player player, EquipmentSlot slot) {
        if (isEmpty() || item.getMaxDamage() <= 0 || player.hasInfiniteMaterials()) return;
        damage += amount;
        if (damage >= item.getMaxDamage()) {
            shrink(1);
            damage = 0;
        }
    }
    public void consume(int amount, Player player) { if (player == null || !player.hasInfiniteMaterials()) shrink(amount); }
    public ItemStack consumeAndReturn(int amount, Player player) { ItemStack taken = copyWithCount(amount); consume(amount, player); return taken; }
    public DataComponentPatch getComponentsPatch() { return new DataComponentPatch(Map.copyOf(components)); }
    /**
     * Damage is a separate field here, so stacks differing only in damage match, whereas Minecraft
     * keeps damage as a component and compares it.
     */
    public static boolean isSameItemSameComponents(ItemStack first, ItemStack second) { return first.item == second.item && (first.isEmpty() && second.isEmpty() || first.components.equals(second.components)); }
}
