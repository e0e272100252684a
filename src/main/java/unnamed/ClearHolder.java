/*
 * A mutable box for one reference, which is null until set.
 */
package unnamed;

public final class ClearHolder {

    public Object reference;
}
