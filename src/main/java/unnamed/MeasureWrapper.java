/*
 * Wraps one MeasureHolder in a public final field, set once.
 */
package unnamed;

public final class MeasureWrapper {

    public final MeasureHolder measurement;

    public MeasureWrapper(MeasureHolder measurement) {
        this.measurement = measurement;
    }
}
