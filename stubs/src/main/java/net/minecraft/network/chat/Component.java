// Stand-in for Minecraft: not the real class.
package net.minecraft.network.chat;

public record Component(String text, boolean translatable) {
    public static Component translatable(String key) { return new Component(key, true); }
}
