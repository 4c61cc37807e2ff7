// Stand-in of Forge's IExtensibleEnum (host class): marks an enum that mods may extend (no extension is done here).
package net.minecraftforge.common;

public interface IExtensibleEnum {
    default void init() {
    }
}
