package paragraph;

/**
 * TextRange.getStart-impl / getEnd-impl / getLength-impl (value-class members, mangled): a
 * TextRange is packed into a long, start in the high word and end in the low word.
 */
public final class RangeBits {
    private RangeBits() {
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) (range & 0xffffffffL);
    }

    public static int length(long range) {
        return end(range) - start(range);
    }
}
