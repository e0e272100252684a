/*
 * Holds one mutable resource reference, null until assigned.
 */
package unnamed;

public final class ReleasableHolder {

    public Object resource;
}
