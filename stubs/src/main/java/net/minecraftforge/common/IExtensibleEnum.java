// Stand-in of Forge's IExtensibleEnum (host class).
package net.minecraftforge.common;
public interface IExtensibleEnum {
	default void init() {}
}
