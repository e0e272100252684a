/*
 * Holds one key object for looking up the hosting View; it equals only itself.
 */
package unnamed;

public final class PressKeys {

    // The View that hosts the node.
    public static final Object view = new Object();
}
