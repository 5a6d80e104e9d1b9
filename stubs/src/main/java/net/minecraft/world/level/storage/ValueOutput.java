// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import java.util.*;

public class ValueOutput {
    final Map<String, Object> values = new LinkedHashMap<>();
    public void putBoolean(String key, boolean value) { values.put(key, value); }
    public void putInt(String key, int value) { values.put(key, value); }
    public void putLong(String key, long value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, value); }
    public void putIntArray(String key, int[] value) { values.put(key, value.clone()); }
    /**
     * Keeps the object itself and ignores the codec, while the game encodes the value with the
     * codec.
     */
    public <T> void store(String key, Codec<T> codec, T value) { values.put(key, value); }
    public ValueOutput child(String key) { ValueOutput child = new ValueOutput(); values.put(key, child); return child; }
}
