// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity.player;

import net.minecraft.resources.Identifier;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private int containerCounter;
    public AbstractContainerMenu containerMenu;
    public Player(Level level) { super(EntityType.PLAYER, level); }
    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public boolean hasInfiniteMaterials() { return abilities.instabuild; }
    /**
     * Main hand is always slot 0 and off hand always empty, unlike Minecraft's selected hotbar
     * slot and off-hand slot.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getItem(0) : ItemStack.EMPTY; }
    public boolean addItem(ItemStack stack) { return inventory.add(stack); }
    public void awardStat(Identifier stat) { }
    public void openMenu(MenuProvider provider) { containerCounter = containerCounter % 100 + 1; containerMenu = provider.createMenu(containerCounter, inventory, this); }
    public static class Abilities {
        public boolean instabuild;
    }
}
