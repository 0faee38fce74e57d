package app.style;

import androidx.compose.ui.unit.TextUnitKt;
import bridges.TextUnitBridge;

/**
 * Indents for the first line and for the remaining lines. Each is a packed long that TextUnitBridge
 * compares and formats.
 */
public final class TextIndent {
    public static final TextIndent DEFAULT;
    public final long firstLine;
    public final long restLine;

    static {
        // Both default indents are built from TextUnitKt.getSp(0), once each.
        long firstLineIndent = TextUnitKt.getSp(0);
        long restLineIndent = TextUnitKt.getSp(0);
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
        return TextUnitBridge.equals(this.firstLine, textIndent.firstLine) && TextUnitBridge.equals(this.restLine, textIndent.restLine);
    }

    public final int hashCode() {
        // This hashes the raw longs. It only stays consistent with equals while TextUnitBridge.equals treats
        // equal values as equal bits.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    public final String toString() {
        return "TextIndent(firstLine=" + ((Object) TextUnitBridge.toString(this.firstLine)) + ", restLine=" + ((Object) TextUnitBridge.toString(this.restLine)) + ')';
    }
}
