package net.mivira.vanimals.api.math.random;

import java.util.List;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Basic utility class for various randomness operations.
 */
public final class Randoms {
    /**
     * One shared source, used by every method here except rangeDouble, which takes its own.
     */
    public static final RandomSource RANDOM = RandomSource.m_216327_();

    /**
     * Returns true if a random fractional number is below the given chance, which must be between 0 and 1 (inclusive).
     */
    public static boolean chance(float chance) {
        // Rejects any value that m_14036_ changes when given bounds 0 and 1. NaN never equals
        // itself, so NaN is always rejected.
        if (chance != Mth.m_14036_(chance, 0.0F, 1.0F)) {
            throw new IllegalArgumentException("chance must be in bound 0 - 1");
        }

        return RANDOM.m_188501_() < chance;
    }

    /**
     * Returns a random integer between the given min and max inclusive (both are valid values).
     * <p>
     * Note Min and Max can be equal
     *
     * @throws RangeException when min is greater than max.
     */
    public static int rangeInt(int min, int max) {
        if (min > max)
            throw new RangeException(min, max);

        // The +1 keeps max reachable: min 3 and max 5 give a bound of 3, for offsets 0 to 2.
        return min + RANDOM.m_188503_(max - min + 1);
    }

    /**
     * Returns a random fractional number between the given min (inclusive) and max (exclusive).
     *
     * @throws RangeException when min is greater than max.
     */
    public static float rangeFloat(float min, float max) {
        if (min > max)
            throw new RangeException(min, max);

        // When min equals max, the result is always min.
        return min + RANDOM.m_188501_() * (max - min);
    }

    /**
     * Returns a random double in the specified range.
     *
     * @throws RangeException when min is greater than max.
     */
    public static double rangeDouble(@NotNull RandomSource random, double min, double max) {
        if (min > max)
            throw new RangeException(min, max);

        return min + random.m_188500_() * (max - min);
    }

    /**
     * Returns a random element from the provided list, or null if empty.
     */
    @Nullable
    public static <T> T randomElement(@NotNull List<T> list) {
        // Returns null on an empty list, so callers must check; randomElementOrDefault avoids
        // that.
        if (list.isEmpty()) {
            return null;
        }

        return list.get(RANDOM.m_188503_(list.size()));
    }

    /**
     * Returns a random element from the provided elements list, or null
     * when empty.
     */
    @SafeVarargs
    @Nullable
    public static <T> T randomElement(@NotNull T @NotNull ... elements) {
        if (elements.length == 0) {
            return null;
        }

        return elements[RANDOM.m_188503_(elements.length)];
    }

    /**
     * Returns a random element from the list, or a default value if empty.
     */
    @NotNull
    public static <T> T randomElementOrDefault(@NotNull List<T> list, T defaultValue) {
        if (list.isEmpty()) {
            return defaultValue;
        }

        return list.get(RANDOM.m_188503_(list.size()));
    }

    /**
     * Returns a random constant from the given enum class.
     */
    public static <E extends Enum<E>> E randomEnum(@NotNull Class<E> enumClazz) {
        // An enum with no constants throws, unlike randomElement, which returns null.
        E[] constants = enumClazz.getEnumConstants();
        if (constants.length == 0) {
            throw new IllegalArgumentException("Enum " + enumClazz.getName() + " has no constants");
        }

        return constants[RANDOM.m_188503_(constants.length)];
    }

    private Randoms() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
