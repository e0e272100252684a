/*
 * Holds one mutable OffsetValues, starting at the shared ZERO instance.
 */
package unnamed;

public final class OffsetTracker {

    public OffsetValues value = OffsetValues.ZERO;
}
