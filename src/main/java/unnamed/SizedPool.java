/*
 * Carries a maximum pool size, fixed at construction.
 */
package unnamed;

// A pool size.
public class SizedPool {

    public final int maxSize;

    public SizedPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
