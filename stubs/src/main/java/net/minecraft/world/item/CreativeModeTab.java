// Stand-in for Minecraft: not the real class.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.creativetab.v1.*;

public class CreativeModeTab {
    private final Supplier<List<Item>> vanillaItems;
    public CreativeModeTab(Supplier<List<Item>> vanillaItems) { this.vanillaItems = vanillaItems; }
    public List<Item> buildContents() {
        List<Item> items = new ArrayList<>(vanillaItems.get());
        CreativeModeTabEvents.modifyOutputEvent(this).invoke(new FabricCreativeModeTabOutput(items));
        return items;
    }
}
