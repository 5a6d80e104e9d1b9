// Stand-in for Minecraft: not the real class.
package net.minecraft.stats;

import net.minecraft.resources.Identifier;

public class Stats {
    public static final Identifier INTERACT_WITH_CAMPFIRE = Identifier.withDefaultNamespace("interact_with_campfire");
}
