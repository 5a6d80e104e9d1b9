package net.gartanor.paritem.blocks;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.gartanor.paritem.Paritem;

public class ModBlockSets {
    // netherite doors and trapdoors are not opened by hand, like iron ones
    public static final BlockSetType NETHERITE = new BlockSetType(Paritem.MOD_ID + ":netherite", false, SoundType.NETHERITE_BLOCK);

    public static void register() {
        Paritem.LOGGER.info("Registered Block Set Types");
    }
}
