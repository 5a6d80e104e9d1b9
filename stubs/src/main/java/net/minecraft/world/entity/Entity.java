// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final SynchedEntityData entityData;
    private double x;
    private double y;
    private double z;
    private boolean removed;
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        this.entityData = builder.build();
    }
    protected void defineSynchedData(SynchedEntityData.Builder builder) { }
    public Level level() { return level; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public AABB getBoundingBox() { double half = type.getWidth() / 2.0; return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half); }
    public boolean isAlive() { return !removed; }
    public void discard() { removed = true; }
    /**
     * Empty here, while Minecraft's Entity.tick runs baseTick.
     */
    public void tick() { }
}
