// Stand-in for Minecraft: not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.Identifier;

public class MinecartRenderer {
    public MinecartRenderer(EntityRendererProvider.Context context, Identifier layer) { }
}
