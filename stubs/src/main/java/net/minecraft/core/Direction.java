// Stand-in for Minecraft: not the real class.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);
    private final int stepX;
    private final int stepY;
    private final int stepZ;
    private final int data2d;
    Direction(int stepX, int stepY, int stepZ, int data2d) { this.stepX = stepX; this.stepY = stepY; this.stepZ = stepZ; this.data2d = data2d; }
    public int getStepX() { return stepX; }
    public int getStepY() { return stepY; }
    public int getStepZ() { return stepZ; }
    public Direction getOpposite() { return values()[ordinal() ^ 1]; }
    public int get2DDataValue() { return data2d; }
    /**
     * floorMod maps -1 to EAST here; Minecraft's absolute remainder gives WEST.
     */
    public static Direction from2DDataValue(int value) {
        for (Direction direction : values()) { if (direction.data2d == Math.floorMod(value, 4)) return direction; }
        throw new IllegalStateException();
    }
    public float toYRot() { return data2d * 90.0F; }
}
