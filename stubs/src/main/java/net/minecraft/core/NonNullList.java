// Stand-in for Minecraft: not the real class.
package net.minecraft.core;

import java.util.*;

/**
 * withSize lists grow on add here, unlike Minecraft's fixed-size ones.
 */
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private NonNullList(List<E> list) { this.list = list; }
    public static <E> NonNullList<E> withSize(int size, E defaultValue) { return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, defaultValue))); }
    public static <E> NonNullList<E> create() { return new NonNullList<>(new ArrayList<>()); }
    public E get(int index) { return list.get(index); }
    public E set(int index, E value) { return list.set(index, java.util.Objects.requireNonNull(value)); }
    public void add(int index, E value) { list.add(index, java.util.Objects.requireNonNull(value)); }
    public int size() { return list.size(); }
}
