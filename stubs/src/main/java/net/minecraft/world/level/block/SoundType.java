// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block;

public enum SoundType { METAL, COPPER, NETHERITE_BLOCK }
