// Stand-in for Minecraft: not the real class.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public class SoundEvents {
    public static final Identifier AXE_WAX_OFF = Identifier.withDefaultNamespace("item.axe.wax_off");
    public static final Identifier AXE_SCRAPE = Identifier.withDefaultNamespace("item.axe.scrape");
}
