package geometry;

/**
 * Offset.getX-impl / getY-impl (value-class members, mangled): an Offset is packed into a long,
 * x's float bits in the high word and y's in the low word.
 */
public final class OffsetBits {
    private OffsetBits() {
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }
}
