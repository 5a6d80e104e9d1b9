// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.world.level.block.SoundType;

public record BlockSetType(String name, boolean canOpenByHand, SoundType soundType) {
    public static final BlockSetType IRON = new BlockSetType("iron", false, SoundType.METAL);
    public static final BlockSetType GOLD = new BlockSetType("gold", false, SoundType.METAL);
    public static final BlockSetType COPPER = new BlockSetType("copper", true, SoundType.COPPER);
}
