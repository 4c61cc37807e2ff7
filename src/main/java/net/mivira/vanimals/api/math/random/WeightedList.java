/*
 * List of elements, each paired with a positive weight, where getRandomElement picks an element
 * with probability proportional to its weight. add keeps elements, weights and the running
 * totalWeight aligned by index, and get and size expose the elements as a list.
 */
package net.mivira.vanimals.api.math.random;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WeightedList<T> extends AbstractList<T> {
    private final List<T> elements = new ArrayList<>();
    private final List<Float> weights = new ArrayList<>();
    private float totalWeight = 0.0f;

    public void add(@NotNull T element, float weight) {
        if (weight <= 0)
            throw new IllegalArgumentException("Weight must be positive");

        elements.add(element);
        weights.add(weight);
        totalWeight += weight;
    }

    @Override
    public T get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean isEmpty() {
        return elements.isEmpty();
    }

    @Nullable
    public T getRandomElement(@NotNull RandomSource random) {
        if (isEmpty())
            return null;

        // Scales a draw by totalWeight and walks the running sum; with weights 1 and 3, a draw of
        // 0.5 picks index 0, and a draw of 2.0 first falls below the sum at 4, picking index 1.
        float rand = random.m_188501_() * totalWeight;
        float weight = 0;

        for (int i = 0; i < weights.size(); i++) {
            weight += weights.get(i);

            if (rand < weight)
                return get(i);
        }

        // Reached only if the draw is not below the final sum, as float rounding of the sums can
        // cause.
        return get(size() - 1);
    }
}
