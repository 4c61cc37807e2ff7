// Stand-in of Minecraft's Util (host class): the helpers the mod calls.
package net.minecraft;

import net.minecraft.util.RandomSource;

public final class Util {
    private Util() {
    }

    public static <T> T m_214670_(T[] values, RandomSource random) {
        return values[random.m_188503_(values.length)];
    }
}
