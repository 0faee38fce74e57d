package bridges;

/**
 * R8 string-concatenation outlines that have no library counterpart (LIBMAP "R8 outline").
 */
public final class StringOutlines {
    private StringOutlines() {
    }

    /** The outline {@code B.j_2.g(String, int, String)}: prefix + number + suffix. */
    public static String concat(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    /** The outline {@code B.j_2.h(StringBuilder, float, char)}: appends the number and the char, returns the text. */
    public static String append(StringBuilder sb, float value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
