package app.style;

/**
 * Indents for the first line and for the remaining lines. Each is a packed long that Q0.m_2
 * compares and formats.
 */
public final class TextIndent {
    public static final TextIndent DEFAULT;
    public final long firstLine;
    public final long restLine;

    static {
        // Both default indents are built from n0.c_2.C(0), once each.
        long firstLineIndent = n0.c_2.C(0);
        long restLineIndent = n0.c_2.C(0);
        DEFAULT = new TextIndent(firstLineIndent, restLineIndent);
    }

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        return Q0.m_2.a(this.firstLine, textIndent.firstLine) && Q0.m_2.a(this.restLine, textIndent.restLine);
    }

    public final int hashCode() {
        Q0.n_2[] unitTypes = Q0.m_2.b;
        // This hashes the raw longs. It only stays consistent with equals while Q0.m_2.a treats
        // equal values as equal bits.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    public final String toString() {
        return "TextIndent(firstLine=" + ((Object) Q0.m_2.d(this.firstLine)) + ", restLine=" + ((Object) Q0.m_2.d(this.restLine)) + ')';
    }
}
