package net.mivira.vanimals.api.math.random;

import java.io.Serializable;

/**
 * An exception thrown when an invalid range is provided to a method.
 * <p>
 * This exception is typically thrown when attempting to generate a random number
 * where the minimum value is greater than the maximum value.
 * </p>
 */
public class RangeException extends IllegalArgumentException implements Serializable {
    /**
     * Stored as double, so int and float bounds from the Randoms methods are widened.
     */
    private final double minValue;
    private final double maxValue;

    /**
     * Constructs a RangeException with a detailed error message.
     *
     * @param min the provided minimum value
     * @param max the provided maximum value
     */
    public RangeException(double min, double max) {
        // Extending IllegalArgumentException lets callers that catch that type also catch this
        // one.
        super(String.format("Invalid range: min (%s) is greater than max (%s)", min, max));
        this.minValue = min;
        this.maxValue = max;
    }

    /**
     * Gets the minimum value that caused the exception.
     *
     * @return the minimum value
     */
    public double getMinValue() {
        return this.minValue;
    }

    /**
     * Gets the maximum value that caused the exception.
     *
     * @return the maximum value
     */
    public double getMaxValue() {
        return this.maxValue;
    }
}
