// Stand-in for Minecraft: not the real class.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random;
    private RandomSource(long seed) { this.random = new Random(seed); }
    public static RandomSource create() { return new RandomSource(System.nanoTime()); }
    public int nextIntBetweenInclusive(int min, int max) { return min + random.nextInt(max - min + 1); }
    public float nextFloat() { return random.nextFloat(); }
}
