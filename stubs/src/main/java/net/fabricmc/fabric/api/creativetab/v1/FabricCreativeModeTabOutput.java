// Stand-in for Fabric: not the real class.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.List;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class FabricCreativeModeTabOutput {
    private final List<Item> items;
    public FabricCreativeModeTabOutput(List<Item> items) { this.items = items; }
    public void insertAfter(ItemLike after, ItemLike... inserted) {
        int index = items.indexOf(after.asItem());
        int at = index < 0 ? items.size() : index + 1;
        for (ItemLike item : inserted) { items.add(at++, item.asItem()); }
    }
}
