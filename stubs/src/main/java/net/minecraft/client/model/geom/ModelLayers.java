// Stand-in for Minecraft: not the real class.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public class ModelLayers {
    public static final Identifier HOPPER_MINECART = Identifier.withDefaultNamespace("hopper_minecart");
}
