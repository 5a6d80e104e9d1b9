// Stand-in for Minecraft: not the real class.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import java.util.Optional;

public class ValueInput {
    private final ValueOutput saved;
    public ValueInput(ValueOutput saved) { this.saved = saved; }
    private <T> Optional<T> get(String key, Class<T> type) { return Optional.ofNullable(saved.values.get(key)).filter(type::isInstance).map(type::cast); }
    public boolean getBooleanOr(String key, boolean fallback) { return get(key, Boolean.class).orElse(fallback); }
    public int getIntOr(String key, int fallback) { return get(key, Integer.class).orElse(fallback); }
    public long getLongOr(String key, long fallback) { return get(key, Long.class).orElse(fallback); }
    public String getStringOr(String key, String fallback) { return get(key, String.class).orElse(fallback); }
    public Optional<int[]> getIntArray(String key) { return get(key, int[].class).map(int[]::clone); }
    /**
     * Ignores the codec and casts the stored object, while the game decodes with the codec and
     * gives empty on failure.
     */
    public <T> Optional<T> read(String key, Codec<T> codec) { return Optional.ofNullable((T) saved.values.get(key)); }
    public Optional<ValueInput> child(String key) { return get(key, ValueOutput.class).map(ValueInput::new); }
}
