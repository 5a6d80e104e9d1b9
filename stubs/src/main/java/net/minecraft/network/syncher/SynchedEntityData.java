// Stand-in for Minecraft: not the real class.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) { return new EntityDataAccessor<>(); }
    public <T> T get(EntityDataAccessor<T> accessor) { return (T) Objects.requireNonNull(values.get(accessor), "undefined entity data"); }
    /**
     * Accepts accessors that were never defined; Minecraft's set fails for them.
     */
    public <T> void set(EntityDataAccessor<T> accessor, T value) { values.put(accessor, value); }
    public static class Builder {
        private final SynchedEntityData data = new SynchedEntityData();
        public <T> Builder define(EntityDataAccessor<T> accessor, T value) { data.set(accessor, value); return this; }
        public SynchedEntityData build() { return data; }
    }
}
