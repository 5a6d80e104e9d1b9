// Stand-in for Fabric: not the real class.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import net.minecraft.world.item.CreativeModeTab;

public class CreativeModeTabEvents {
    private static final Map<CreativeModeTab, Event> EVENTS = new HashMap<>();
    public static Event modifyOutputEvent(CreativeModeTab tab) { return EVENTS.computeIfAbsent(tab, key -> new Event()); }
    public interface ModifyOutput {
        void modifyOutput(FabricCreativeModeTabOutput output);
    }
    public static class Event {
        private final List<ModifyOutput> callbacks = new ArrayList<>();
        public void register(ModifyOutput callback) { callbacks.add(callback); }
        public void invoke(FabricCreativeModeTabOutput output) { callbacks.forEach(callback -> callback.modifyOutput(output)); }
    }
}
