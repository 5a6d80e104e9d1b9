// Stand-in for Minecraft: not the real class.
package net.minecraft.tags;

import java.util.*;

public class TagKey<T> {
    private final Set<T> members = new HashSet<>();
    public void add(T member) { members.add(member); }
    public boolean contains(T value) { return members.contains(value); }
}
