/*
 * Holds one key object, which equals only itself when used in a map.
 */
package unnamed;

public final class PointerKeys {

    // Boolean: true when the node sits in a scrollable container.
    public static final Object scrollableContainer = new Object();
}
