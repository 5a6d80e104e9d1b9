// Stand-in for Minecraft: not the real class.
package net.minecraft.core.component;

import java.util.Map;

public record DataComponentPatch(Map<DataComponentType<?>, Object> changes) {
}
