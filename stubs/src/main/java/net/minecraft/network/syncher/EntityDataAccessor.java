// Stand-in for Minecraft: not the real class.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
}
