/*
 * Holds one float, fixed at construction and read with getFloat.
 */
package unnamed;

public final class MeasureSource {

    private final float value;

    public MeasureSource(float value) {
        this.value = value;
    }

    public float getFloat() {
        return value;
    }
}
