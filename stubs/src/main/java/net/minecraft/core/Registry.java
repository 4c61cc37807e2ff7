// Stand-in of Minecraft's Registry (host class): only a type for registry keys; Forge's registries implement it.
package net.minecraft.core;

public interface Registry<T> {}
