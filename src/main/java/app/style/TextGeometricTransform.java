/*
 * A horizontal text transform made of a scale factor and a skew; DEFAULT, with scale 1 and skew 0,
 * leaves glyphs unchanged.
 */
package app.style;

public final class TextGeometricTransform {
    public static final TextGeometricTransform DEFAULT = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) obj;
        // This uses float ==, so 0.0f equals -0.0f, and an instance with a NaN field never equals
        // a different instance.
        return this.scaleX == textGeometricTransform.scaleX && this.skewX == textGeometricTransform.skewX;
    }

    public final int hashCode() {
        return Float.hashCode(this.skewX) + (Float.hashCode(this.scaleX) * 31);
    }

    public final String toString() {
        return new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX).append(", skewX=").append(this.skewX).append(')').toString();
    }
}
