/*
 * Pairs a StateSource with a fraction: source is a public final field, and fraction is read
 * through fraction().
 */
package unnamed;

public final class MeasureHolder {

    public final StateSource source;
    private final float fraction;

    public MeasureHolder(StateSource source, float fraction) {
        this.source = source;
        this.fraction = fraction;
    }

    public float fraction() {
        return fraction;
    }
}
