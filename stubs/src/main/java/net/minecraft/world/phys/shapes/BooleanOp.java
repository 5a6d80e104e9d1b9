// Stand-in for Minecraft: not the real class.
package net.minecraft.world.phys.shapes;

public enum BooleanOp {
    ONLY_FIRST, OR;
    public boolean apply(boolean first, boolean second) { return this == OR ? first || second : first && !second; }
}
