// Stand-in for Minecraft: not the real class.
package net.minecraft.network.syncher;

import net.minecraft.world.level.block.WeatheringCopper;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>();
    public static final EntityDataSerializer<WeatheringCopper.WeatherState> WEATHERING_COPPER_STATE = new EntityDataSerializer<>();
}
