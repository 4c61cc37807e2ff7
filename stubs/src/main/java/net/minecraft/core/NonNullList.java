// Stand-in of Minecraft's NonNullList (host class).
package net.minecraft.core;
import java.util.*;
/**
 * remove is not overridden, so it throws here; Minecraft's list supports it.
 */
public class NonNullList<E> extends AbstractList<E> {
	private List<E> list;
	protected NonNullList(List<E> list) { this.list = list; }
	public static <E> NonNullList<E> create() { return new NonNullList<>(new ArrayList<>()); }
	public static <E> NonNullList<E> withSize(int size, E def) {
		E[] a = (E[]) new Object[size];
		Arrays.fill(a, Objects.requireNonNull(def));
		return new NonNullList<>(Arrays.asList(a));
	}
	public E get(int i) { return list.get(i); }
	public E set(int i, E v) { return list.set(i, Objects.requireNonNull(v)); }
	public void add(int i, E v) { list.add(i, Objects.requireNonNull(v)); }
	public int size() { return list.size(); }
}
