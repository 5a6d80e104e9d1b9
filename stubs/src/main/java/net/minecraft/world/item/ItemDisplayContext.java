// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item;

public enum ItemDisplayContext { FIXED }
