// Stand-in for Minecraft: not the real class.
package net.minecraft.world.inventory;

public enum ClickType { PICKUP, QUICK_MOVE }
