// Stand-in for Minecraft: not the real class.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

/**
 * Its hashCode is the record's, not Minecraft's Vec3i formula.
 */
public record BlockPos(int x, int y, int z) {
    public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public BlockPos relative(Direction direction) { return new BlockPos(x + direction.getStepX(), y + direction.getStepY(), z + direction.getStepZ()); }
    public BlockPos above() { return relative(Direction.UP); }
    public BlockPos below() { return relative(Direction.DOWN); }
    public Vec3 getCenter() { return new Vec3(x + 0.5, y + 0.5, z + 0.5); }
}
