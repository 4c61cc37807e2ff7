// Stand-in of Minecraft's HolderLookup (host class): the providers never look anything up here.
package net.minecraft.core;

public interface HolderLookup<T> extends HolderGetter<T> {
	interface Provider {}
}
