// Stand-in for Minecraft: not the real class.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
}
