package util;

/**
 * Folds an int field into a running hash, as the models' hashCode does.
 */
public final class IntHashUtils {
    private IntHashUtils() {
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
