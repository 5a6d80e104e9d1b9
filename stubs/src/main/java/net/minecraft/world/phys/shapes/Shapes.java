// Stand-in for Minecraft: not the real class.
package net.minecraft.world.phys.shapes;

import java.util.*;
import net.minecraft.core.Direction;

/**
 * Shapes here are point predicates, not Minecraft's voxel grids.
 */
public class Shapes {
    public static VoxelShape empty() { return new VoxelShape(point -> false); }
    public static VoxelShape block() { return box(0, 0, 0, 1, 1, 1); }
    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { return new VoxelShape(p -> p.x() >= minX && p.x() < maxX && p.y() >= minY && p.y() < maxY && p.z() >= minZ && p.z() < maxZ); }
    public static VoxelShape join(VoxelShape first, VoxelShape second, BooleanOp op) { return new VoxelShape(p -> op.apply(first.contains(p.x(), p.y(), p.z()), second.contains(p.x(), p.y(), p.z()))); }
    public static VoxelShape or(VoxelShape first, VoxelShape second) { return join(first, second, BooleanOp.OR); }
    public static Map<Direction, VoxelShape> rotateAll(VoxelShape north) {
        Map<Direction, VoxelShape> shapes = new EnumMap<>(Direction.class);
        shapes.put(Direction.NORTH, north);
        shapes.put(Direction.SOUTH, new VoxelShape(p -> north.contains(1 - p.x(), p.y(), 1 - p.z())));
        shapes.put(Direction.EAST, new VoxelShape(p -> north.contains(p.z(), p.y(), 1 - p.x())));
        shapes.put(Direction.WEST, new VoxelShape(p -> north.contains(1 - p.z(), p.y(), p.x())));
        return shapes;
    }
}
