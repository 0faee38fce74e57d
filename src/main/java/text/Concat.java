package text;

/**
 * R8 outline of a string template's tail: appends the value and the suffix, then returns the text.
 */
public final class Concat {
    private Concat() {
    }

    public static String join(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
