// Stand-in for Minecraft: not the real class.
package net.minecraft.world.phys.shapes;

import java.util.function.Predicate;
import net.minecraft.world.phys.Vec3;

public class VoxelShape {
    /**
     * Point predicate, not Minecraft's voxel data.
     */
    private final Predicate<Vec3> points;
    VoxelShape(Predicate<Vec3> points) { this.points = points; }
    public boolean contains(double x, double y, double z) { return points.test(new Vec3(x, y, z)); }
}
