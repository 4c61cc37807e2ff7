package net.mivira.vanimals.api.math;

/**
 * Simple utility class for mathematical operations
 */
public final class Maths {
    /**
     * Both factors are float, so the double overloads also multiply by a float-precision value.
     */
    private static final float DEGREES_TO_RADIANS = (float) (Math.PI / 180);

    private static final float RADIANS_TO_DEGREES = (float) (180 / Math.PI);

    /**
     * Convert degrees to radians ( 180 degrees == π rad )
     *
     * @param deg a number of degrees
     * @return The corresponding radians value
     */
    public static double rad(double deg) {
        // Example: 90 degrees gives about 1.5708 radians.
        return deg * DEGREES_TO_RADIANS;
    }

    /**
     * Convert degrees to radians ( 180 degrees == π rad )
     *
     * @param deg a number of degrees
     * @return The corresponding radians value
     */
    public static float rad(float deg) {
        return deg * DEGREES_TO_RADIANS;
    }

    /**
     * Convert radians to degrees ( π rad == 180 degrees )
     *
     * @param rad a number of radians
     * @return The corresponding degrees value
     */
    public static double deg(double rad) {
        return rad * RADIANS_TO_DEGREES;
    }

    /**
     * Convert radians to degrees ( π rad == 180 degrees )
     *
     * @param rad a number of radians
     * @return The corresponding degrees value
     */
    public static float deg(float rad) {
        return rad * RADIANS_TO_DEGREES;
    }

    /**
     * Throws so that even a reflective call cannot create an instance.
     */
    private Maths() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
