/*
 * Immutable x/y pair with one shared ZERO. equalsValue compares the components with float ==, so
 * 0.0 equals -0.0 and NaN matches nothing, not even itself.
 */
package unnamed;

// A distance to move by, along x and y.
public final class OffsetValues {

    public static final OffsetValues ZERO = new OffsetValues(0F, 0F);

    public final float x;
    public final float y;

    public OffsetValues(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static boolean equalsValue(OffsetValues a, OffsetValues b) {
        return a.x == b.x && a.y == b.y;
    }
}
