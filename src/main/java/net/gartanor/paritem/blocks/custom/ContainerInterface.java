/*
 * Adds no members of its own; it only extends the vanilla Container interface.
 */
package net.gartanor.paritem.blocks.custom;

import net.minecraft.world.Container;

public interface ContainerInterface extends Container {
}
