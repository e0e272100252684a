/*
 * ELEMENT is a key object that equals only itself.
 */
package unnamed;

public final class ScopeKeys {

    public static final Object ELEMENT = new Object();
}
