// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.block.state.properties;

public record Property<T>(String name) {
}
