/*
 * Static steps that fold one value into a running int hash as (acc + value's hash) * multiplier,
 * or append a value and a suffix to a builder and return its text.
 */
package common;

/**
 * Shared steps of the models' equals/hashCode/toString: each folds one field into a running hash.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * Returns the builder's whole text so far, so "Foo(a=" with 1 and ")" gives "Foo(a=1)".
     */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Unlike its siblings, this takes the value first; for example, hashInt(5, 0, 31) gives (0 +
     * 5) * 31 = 155, and overflow wraps silently.
     */
    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashString(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }
}
