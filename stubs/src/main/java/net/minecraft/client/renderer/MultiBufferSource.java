// Stand-in for Minecraft: not the real class.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
