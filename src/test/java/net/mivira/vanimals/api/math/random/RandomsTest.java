/*
 * Tests the random helpers' ranges, argument checks and rules for empty input, plus the weighted
 * list and the Maths degree/radian conversions. fixed() returns a RandomSource stub whose int draw
 * is 0 and whose float and double draws return a chosen value, so weighted picks can be checked at
 * exact points.
 */
package net.mivira.vanimals.api.math.random;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.util.RandomSource;
import net.mivira.vanimals.TestWorld;
import net.mivira.vanimals.api.math.Maths;
import org.junit.jupiter.api.*;

class RandomsTest {
    enum None {}

    @BeforeEach
    void reset() { TestWorld.reset(); }

    /**
     * Only these three draw methods are given here; the int draw ignores its bound and returns 0.
     */
    static RandomSource fixed(float f) {
        return new RandomSource() {
            public int m_188503_(int b) { return 0; }
            public float m_188501_() { return f; }
            public double m_188500_() { return f; }
        };
    }

    @Test
    void rangesStayInBoundsAndRefuseMinAboveMax() {
        Set<Integer> seen = new TreeSet<>();
        RandomSource seeded = RandomSource.m_216335_(1);
        // 500 draws must produce each of 3, 4 and 5, so rangeInt includes both ends. The float and
        // double checks require the upper bound to be excluded.
        for (int i = 0; i < 500; i++) {
            seen.add(Randoms.rangeInt(3, 5));
            float f = Randoms.rangeFloat(1, 2);
            double d = Randoms.rangeDouble(seeded, -1, 1);
            assertTrue(f >= 1 && f < 2 && d >= -1 && d < 1);
        }
        assertEquals(Set.of(3, 4, 5), seen);
        assertEquals(4, Randoms.rangeInt(4, 4));
        // The exception keeps min and max in the order the call gave them, here 5 and 3.
        RangeException e = assertThrows(RangeException.class, () -> Randoms.rangeInt(5, 3));
        assertEquals(5, e.getMinValue());
        assertEquals(3, e.getMaxValue());
        assertThrows(RangeException.class, () -> Randoms.rangeFloat(2, 1));
        assertThrows(RangeException.class, () -> Randoms.rangeDouble(seeded, 2, 1));
    }

    @Test
    void chanceTakesOnlyZeroToOne() {
        // NaN is rejected as well as values just outside 0 to 1.
        for (float bad : new float[] {-0.01F, 1.01F, Float.NaN}) assertThrows(IllegalArgumentException.class, () -> Randoms.chance(bad));
        // Over 50 tries, chance(1) must always succeed and chance(0) must never succeed.
        for (int i = 0; i < 50; i++) assertTrue(Randoms.chance(1) && !Randoms.chance(0));
    }

    @Test
    void pickersFollowTheirEmptyRules() {
        // Picking from an empty list or an empty varargs call gives null, while
        // randomElementOrDefault gives the default. An enum with no constants throws instead.
        assertNull(Randoms.randomElement(List.of()));
        assertNull(Randoms.randomElement());
        assertEquals("d", Randoms.randomElementOrDefault(List.of(), "d"));
        assertEquals("a", Randoms.randomElement(List.of("a")));
        assertThrows(IllegalArgumentException.class, () -> Randoms.randomEnum(None.class));
        assertNotNull(Randoms.randomEnum(Thread.State.class));
    }

    @Test
    void weightedListPicksByWeight() {
        WeightedList<String> list = new WeightedList<>();
        // An empty list returns null whatever the draw is.
        assertNull(list.getRandomElement(fixed(0)));
        list.add("a", 1);
        list.add("b", 3);
        // With weights 1 and 3, a draw of 0.2 lands in "a"'s first quarter and 0.3 lands in "b". A
        // draw of exactly 1 must still give "b" rather than run past the end.
        assertEquals("a", list.getRandomElement(fixed(0.2F)));
        assertEquals("b", list.getRandomElement(fixed(0.3F)));
        assertEquals("b", list.getRandomElement(fixed(1)));
        // Weights of zero or less throw, and the unweighted add and set are unsupported. The list
        // then reads as just its elements in insertion order.
        assertThrows(IllegalArgumentException.class, () -> list.add("c", 0));
        assertThrows(IllegalArgumentException.class, () -> list.add("c", -1));
        assertThrows(UnsupportedOperationException.class, () -> list.add("c"));
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, "c"));
        assertEquals(List.of("a", "b"), list);
    }

    @Test
    void mathsConvertsBothWays() {
        // Both the double and float overloads are checked, in each direction.
        assertEquals(Math.PI, Maths.rad(180.0), 1e-6);
        assertEquals(Math.PI / 2, Maths.rad(90F), 1e-6);
        assertEquals(180.0, Maths.deg(Math.PI), 1e-4);
        assertEquals(90F, Maths.deg((float) (Math.PI / 2)), 1e-4);
    }
}
